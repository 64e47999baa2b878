package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ocr

import m4.OcrChatMessageDao_Impl

/**
 * Mark user message as not sent.
 * @param messageId The ID of the message.
 */
internal suspend fun OcrChatMessageDao_Impl.markUserMessageAsNotSent(messageId: Long) {
    // The message ID is passed unchanged to markNotSent; nothing is returned.
    markNotSent(messageId)
}
