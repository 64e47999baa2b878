/*
 * Passes the negation of sent as isSent: sent = true sends false.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.docmaster

suspend fun DocMasterLocalDatasource.setUserMessageSentStatus(sent: Boolean, messageId: Long) {
    docMasterMessageDao.setMessageNotSent(isSent = !sent, messageId = messageId)
}
