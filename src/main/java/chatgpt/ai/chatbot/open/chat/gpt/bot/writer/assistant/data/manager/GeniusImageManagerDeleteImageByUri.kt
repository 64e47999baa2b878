/*
 * Deletes the local file at the Uri's path component, and ignores a Uri that has no path.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.net.Uri
import java.io.File

suspend fun deleteImageByUri(uri: Uri) {
    uri.path?.let {
        val file = File(it)
        if (file.exists()) {
            file.delete()
        }
    }
}
