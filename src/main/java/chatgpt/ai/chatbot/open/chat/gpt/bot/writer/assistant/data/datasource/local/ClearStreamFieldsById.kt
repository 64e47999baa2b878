/*
 * Delegates to the DAO to clear the stream fields of one message by id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

suspend fun ChatMessagesLocalDatasource.clearStreamFieldsById(
    id: Long
) {
    chatMessageDao.clearStreamFieldsById(
        id = id
    )
}
