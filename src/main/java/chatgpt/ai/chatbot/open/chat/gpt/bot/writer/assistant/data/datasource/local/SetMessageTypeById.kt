/*
 * Changes one message's type by id, converting the domain ChatMessageType to its database form for
 * the DAO.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import unnamed.toChatMessageTypeDb

internal suspend fun ChatMessagesLocalDatasource.setMessageTypeById(id: Long, type: ChatMessageType) {
    chatMessageDao.updateChatMessageType(id, type.toChatMessageTypeDb())
}
