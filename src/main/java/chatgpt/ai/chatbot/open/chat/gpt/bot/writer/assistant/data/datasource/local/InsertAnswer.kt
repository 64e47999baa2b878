/*
 * Stores a text answer for a chat as a new message row and returns the id that messageDao.insert
 * gives back.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageTypeDb
import n4.MessageEntity

suspend fun ChatLocalDatasource.insertAnswer(chatId: Long, text: String): Long {
    // The row is marked as my message, kept in context, typed VoiceChat and stamped with the
    // current time in milliseconds.
    return messageDao.insert(
        MessageEntity(
            message = text,
            isMyMessage = true,
            createdAt = System.currentTimeMillis(),
            inContext = true,
            type = ChatMessageTypeDb.VoiceChat,
            chatId = chatId
        )
    )
}
