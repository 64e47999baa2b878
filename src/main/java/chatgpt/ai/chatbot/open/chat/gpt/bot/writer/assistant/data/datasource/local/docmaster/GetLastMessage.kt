/*
 * Fetches the DAO's last message and maps it to the chat model, keeping null as null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.docmaster

import mapper.toChatMessage

import model.DocMasterChatMessage

suspend fun DocMasterLocalDatasource.getLastMessage(): DocMasterChatMessage? {
    return docMasterMessageDao.getLastMessage()?.toChatMessage()
}
