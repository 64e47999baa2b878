/*
 * Reads the last message of a chat through the message DAO and maps it to a ChatMessage.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import unnamed.ChatMessage
import unnamed.toChatMessage

/**
 * Спецификация запроса последнего сообщения чата
 */
internal class LastMessageByChatIdQuery(
    private val datasource: ChatMessagesLocalDatasource,
    private val chatId: Long,
) {
    suspend operator fun invoke(): ChatMessage {
        // The return type is non-null, so the DAO result is converted directly, unlike the
        // nullable last-user-message query.
        val chatMessage = datasource.messageDao.queryLastByChatId(chatId)
            .toChatMessage()

        return chatMessage
    }
}
