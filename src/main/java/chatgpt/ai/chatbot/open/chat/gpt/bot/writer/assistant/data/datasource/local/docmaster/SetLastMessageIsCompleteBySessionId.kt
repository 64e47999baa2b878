/*
 * Asks the DAO to mark the last message of the given session complete.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.docmaster

suspend fun DocMasterLocalDatasource.setLastMessageIsCompleteBySessionId(sessionId: Long) {
    docMasterMessageDao.setLastMessageIsCompleteBySessionId(
        sessionId = sessionId
    )
}
