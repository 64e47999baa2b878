/*
 * Fetches one stored message by id through the chat message DAO and returns the mapper's nullable
 * ChatMessage result.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import unnamed.ChatMessage
import unnamed.CursorUtil

internal suspend fun ChatMessagesLocalDatasource.getMessageByIdInTransaction(
    id: Long
): ChatMessage? {
    val dao = this.getChatMessageDao()
    val messageWithData = dao.getChatMessageById(id)
    return CursorUtil.toChatMessage(messageWithData)
}
