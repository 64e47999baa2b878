/*
 * Marks one message, chosen by its own id, as Completed via the DAO's single-message status
 * update.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb

internal suspend fun ChatMessagesLocalDatasource.setMessageStatusAsCompletedById(id: Long) {
    chatMessageDao.updateChatMessageStatus(id, ChatMessageStatusDb.Completed)
}
