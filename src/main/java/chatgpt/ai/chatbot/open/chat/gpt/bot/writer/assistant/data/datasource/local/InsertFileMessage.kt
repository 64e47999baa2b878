/*
 * Saves a file as a message row in a chat, using the file's name as the text, and returns the new
 * id from messageDao.insert.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FileData
import n4.MessageEntity

suspend fun ChatLocalDatasource.insertFileMessage(file: FileData, chatId: Long): Long {
    // The row is flagged as not my message, a file message, not typing and in context, with the
    // FileData attached.
    return messageDao.insert(
        MessageEntity(
            message = file.name,
            isMyMessage = false,
            isFileMessage = true,
            isTypingMessage = false,
            createdAt = System.currentTimeMillis(),
            inContext = true,
            file = file,
            chatId = chatId
        )
    )
}
