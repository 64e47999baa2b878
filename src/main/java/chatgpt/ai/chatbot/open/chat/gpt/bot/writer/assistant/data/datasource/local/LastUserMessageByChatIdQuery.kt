/*
 * Finds the last user message of a chat and maps it to a ChatMessage, returning null when the DAO
 * returns none.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import unnamed.ChatMessage
import unnamed.toChatMessage

/**
 * Спецификация запроса последнего сообщения пользователя
 */
internal class LastUserMessageByChatIdQuery(
    private val datasource: ChatMessagesLocalDatasource,
    private val chatId: Long,
) {
    suspend operator fun invoke(): ChatMessage? {
        // The safe call keeps a missing row as null instead of converting it.
        val chatMessage = datasource.messageDao.queryLastUserMessageByChatId(chatId)
            ?.toChatMessage()

        return chatMessage
    }
}
