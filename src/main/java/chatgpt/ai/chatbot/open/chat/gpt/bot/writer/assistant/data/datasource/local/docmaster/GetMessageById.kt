/*
 * Looks up one message by id and maps it to the chat model; a null DAO result stays null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.docmaster

import mapper.toChatMessage

import model.DocMasterChatMessage

suspend fun DocMasterLocalDatasource.getMessageById(messageId: Long): DocMasterChatMessage? {
    return docMasterMessageDao.getMessageById(messageId)?.toChatMessage()
}
