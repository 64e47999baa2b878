/*
 * Delegates to the DAO to remove messages not marked sent.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.docmaster

suspend fun DocMasterLocalDatasource.removeNotSentMessages() {
    docMasterMessageDao.removeNotSentMessages()
}
