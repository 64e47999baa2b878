/*
 * Writes a caller-chosen status to one message by id, first mapping the domain ChatMessageStatus
 * to its database form.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import unnamed.toChatMessageStatusDb

internal suspend fun ChatMessagesLocalDatasource.setMessageStatusById(id: Long, status: ChatMessageStatus) {
    chatMessageDao.updateChatMessageStatus(id, status.toChatMessageStatusDb())
}
