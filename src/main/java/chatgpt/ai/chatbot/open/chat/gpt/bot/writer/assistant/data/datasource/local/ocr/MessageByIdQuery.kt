package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ocr

import e4.ChatMessage
import m4.OcrChatMessageDao_Impl
import v3.toChatMessage

/**
 * Get the message by ID.
 * @param messageId The message ID.
 * @return The message with the specified ID.
 */
internal suspend fun OcrChatMessageDao_Impl.getMessageById(messageId: Long): ChatMessage? {
    // Conversion runs only when a row comes back; otherwise null is returned.
    return queryMessageById(messageId)?.toChatMessage()
}
