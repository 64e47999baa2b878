/*
 * Flags one stored user message as failed by delegating to the chat message DAO.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb

internal suspend fun ChatMessagesLocalDatasource.markUserMessageAsNotSentById(
    messageId: Long,
) {
    // Passes the Error status with the id for the DAO to record.
    getChatMessageDao().markUserMessageAsNotSent(messageId, ChatMessageStatusDb.Error)
}
