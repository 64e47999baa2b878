/*
 * Turns a user message's send outcome into a stored status, updating that message by id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb

internal suspend fun ChatMessagesLocalDatasource.setUserMessageSentStatusById(id: Long, isSent: Boolean) {
    // A send result of true becomes Completed, and false becomes Error.
    val status = if (isSent) ChatMessageStatusDb.Completed else ChatMessageStatusDb.Error
    chatMessageDao.updateChatMessageStatus(id, status)
}
