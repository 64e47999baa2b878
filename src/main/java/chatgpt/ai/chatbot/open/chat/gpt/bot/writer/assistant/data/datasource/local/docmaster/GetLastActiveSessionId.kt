/*
 * Returns the DAO's last active session id, which may be null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.docmaster

suspend fun DocMasterLocalDatasource.getLastActiveSessionId(): Long? {
    return docMasterMessageDao.getLastActiveSessionId()
}
