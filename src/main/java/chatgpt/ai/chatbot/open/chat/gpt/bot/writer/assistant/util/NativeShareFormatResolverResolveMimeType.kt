/*
 * Finds a lowercased MIME type for a content URI off the main thread: the resolver's type first,
 * then one mapped from fileExtension, else null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import android.net.Uri
import android.webkit.MimeTypeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NativeShareFormatResolver.resolveMimeType(
    contentUri: Uri,
): String? = withContext(Dispatchers.IO) {
    // Lowercasing comes first, so empty and octet-stream types are dropped in any letter case and
    // fall through to the extension lookup.
    val type = context.contentResolver.getType(contentUri)
        ?.lowercase()
        ?.takeUnless { it.isEmpty() || it == "application/octet-stream" }
    if (type != null) return@withContext type

    val ext = fileExtension(contentUri)
        ?: return@withContext null
    MimeTypeMap.getSingleton()
        .getMimeTypeFromExtension(ext)
        ?.lowercase()
}
