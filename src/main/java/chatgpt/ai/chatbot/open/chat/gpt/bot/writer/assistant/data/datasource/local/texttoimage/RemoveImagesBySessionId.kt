/*
 * Deletes every image attached to the messages of one session and leaves the message rows in
 * place.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TextToImageLocalDatasource.removeImagesBySessionId(sessionId: Long) {
    withContext(Dispatchers.IO) {
        val messages = messageDao.getTextToImageMessagesBySessionId(sessionId)
        // Gathers image ids across all messages, so a session with no messages or images sends an
        // empty list to the delete.
        val imageIds = messages.flatMap { it.images }.map { it.id }
        imageDao.deleteImagesByIds(imageIds)
    }
}
