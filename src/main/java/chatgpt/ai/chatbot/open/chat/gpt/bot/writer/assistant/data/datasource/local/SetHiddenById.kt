/*
 * Marks one chat message as hidden by id through the chat message DAO.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

internal suspend fun ChatMessagesLocalDatasource.setHiddenById(
    id: Long,
) {
    getChatMessageDao().setHidden(id)
}
