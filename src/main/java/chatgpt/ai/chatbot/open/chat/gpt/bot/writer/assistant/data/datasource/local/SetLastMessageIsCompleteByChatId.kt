/*
 * Asks the DAO to set a chat's last message status to Completed, keyed by chat id rather than
 * message id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb

internal suspend fun ChatMessagesLocalDatasource.setLastMessageIsCompleteByChatId(chatId: Long) {
    chatMessageDao.updateLastChatMessageStatus(chatId, ChatMessageStatusDb.Completed)
}
