/*
 * Deletes a local file whose path is passed as url, and ignores blank input.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import java.io.File

suspend fun deleteImageByUrl(url: String) {
    if (url.isBlank()) return

    val file = File(url)
    if (file.exists()) {
        file.delete()
    }
}
