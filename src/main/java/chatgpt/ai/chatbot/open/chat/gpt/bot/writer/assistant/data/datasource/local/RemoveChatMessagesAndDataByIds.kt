/*
 * Deletes a batch of chat messages by id in a single DAO call.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

internal suspend fun ChatMessagesLocalDatasource.removeChatMessagesAndDataByIds(
    ids: List<Long>,
) {
    getChatMessageDao().removeChatMessagesByIds(ids)
}
