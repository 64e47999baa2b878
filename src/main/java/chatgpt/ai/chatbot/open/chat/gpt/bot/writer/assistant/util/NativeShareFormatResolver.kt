package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

/** Tells the type of a file shared into the app (resolve, resolveMimeType beside it) from its content URI. */
class NativeShareFormatResolver(val context: Context) {
    /** The URI's own extension, lowercased; null when it has none. */
    fun fileExtension(contentUri: Uri): String? =
        MimeTypeMap.getFileExtensionFromUrl(contentUri.toString())?.lowercase()?.takeIf { it.isNotEmpty() }
}
