package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ocr

import m4.OcrChatMessageDao_Impl

/**
 * Remove the message.
 * @param messageId The ID of the message.
 */
internal suspend fun OcrChatMessageDao_Impl.removeChatMessage(messageId: Long) {
    // Deletes by ID; the result of deleteMessage is not returned.
    deleteMessage(messageId)
}
