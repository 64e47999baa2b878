/*
 * Deletes the message with the given id through the DAO.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.docmaster

suspend fun DocMasterLocalDatasource.removeChatMessage(messageId: Long) {
    docMasterMessageDao.deleteMessageById(messageId = messageId)
}
