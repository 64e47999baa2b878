/*
 * Loads every stored message of one session on the IO dispatcher and maps each to a
 * TextToImageMessage.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.toMessage
import model.TextToImageMessage

internal suspend fun TextToImageLocalDatasource.getTextToImageMessagesBySessionId(sessionId: Long): List<TextToImageMessage> {
    return withContext(Dispatchers.IO) {
        // Mapping keeps the DAO's order and count, so an empty result stays an empty list.
        messageDao.getTextToImageMessagesBySessionId(sessionId).map { it.toMessage() }
    }
}
