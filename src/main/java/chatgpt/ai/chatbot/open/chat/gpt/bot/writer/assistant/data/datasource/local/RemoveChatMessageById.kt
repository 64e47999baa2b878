/*
 * Deletes one chat message by its id through the chat message DAO.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

internal suspend fun ChatMessagesLocalDatasource.removeChatMessageById(
    id: Long,
) {
    getChatMessageDao().removeChatMessageById(id)
}
