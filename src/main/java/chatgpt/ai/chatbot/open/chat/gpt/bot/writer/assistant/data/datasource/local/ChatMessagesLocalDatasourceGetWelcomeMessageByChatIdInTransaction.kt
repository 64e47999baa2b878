/*
 * Loads the welcome message of a chat and maps it to a ChatMessage, or returns null when the DAO
 * finds none for that chat.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import unnamed.ChatMessage
import unnamed.CursorUtil

internal suspend fun ChatMessagesLocalDatasource.getWelcomeMessageByChatIdInTransaction(
    chatId: Long
): ChatMessage? {
    val dao = this.getChatMessageDao()
    val message = dao.getWelcomeMessageByChatId(chatId)
    return if (message != null)
        // Only the message row is mapped: six empty lists and a null stand in for its related
        // data.
        CursorUtil.toChatMessage(
            message,
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            null,
        )
    else null
}
