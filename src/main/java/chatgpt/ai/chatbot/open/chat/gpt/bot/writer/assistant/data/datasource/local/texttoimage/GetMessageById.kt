/*
 * Loads one stored message by its id and maps it to the domain TextToImageMessage.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.toMessage
import model.TextToImageMessage

internal suspend fun TextToImageLocalDatasource.getMessageById(messageId: Long): TextToImageMessage? {
    return withContext(Dispatchers.IO) {
        // The safe call skips mapping and returns null when the DAO finds nothing.
        messageDao.getMessageById(messageId)?.toMessage()
    }
}
