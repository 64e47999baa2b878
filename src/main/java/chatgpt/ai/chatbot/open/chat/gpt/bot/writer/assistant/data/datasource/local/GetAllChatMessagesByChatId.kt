/*
 * Loads a chat's messages with their relations; the nullable chatId is passed through unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import unnamed.ChatMessageWithData

suspend fun ChatMessagesLocalDatasource.getAllChatMessagesByChatId(
    chatId: Long?
): List<ChatMessageWithData> {
    // A null result from the DAO becomes an empty list.
    return chatMessageDao.getMessagesWithRelations(
        chatId = chatId
    ) ?: emptyList()
}
