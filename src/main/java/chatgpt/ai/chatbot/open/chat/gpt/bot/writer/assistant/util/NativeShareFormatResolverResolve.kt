/*
 * Finds a file extension for a content URI on the IO dispatcher, using the result of fileExtension
 * first and then the extension mapped from the URI's MIME type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import android.net.Uri
import android.webkit.MimeTypeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NativeShareFormatResolver.resolve(
    contentUri: Uri,
): String = withContext(Dispatchers.IO) {
    fileExtension(contentUri)?.let { return@withContext it }

    // A missing type, an unmapped type or an empty extension all give "file".
    context.contentResolver.getType(contentUri)?.let { mimeType ->
        MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
    }?.takeIf { it.isNotEmpty() } ?: "file"
}
