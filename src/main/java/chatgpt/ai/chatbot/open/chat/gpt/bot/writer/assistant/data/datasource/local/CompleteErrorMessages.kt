/*
 * Asks the DAO to set this chat's messages to Error status, passing Processing as the current
 * status to match.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb

suspend fun ChatMessagesLocalDatasource.completeErrorMessages(
    chatId: Long
) {
    chatMessageDao.updateChatMessageStatusByChatId(
        status = ChatMessageStatusDb.Error,
        chatId = chatId,
        currentStatus = ChatMessageStatusDb.Processing
    )
}
