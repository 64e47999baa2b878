/*
 * Returns the chat ids that the DAO reports as having a persisted stream.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

suspend fun ChatMessagesLocalDatasource.getChatIdsWithPersistedStream(
    chatIds: List<Long>
): List<Long> {
    return chatMessageDao.getChatIdsWithStream(chatIds)
}
