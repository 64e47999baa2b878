package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ocr

import e4.ChatMessage
import m4.OcrChatMessageDao_Impl
import v3.toChatMessage

/**
 * Get the last stored message.
 * @return The message with the highest ID, or null if there is none.
 */
internal suspend fun OcrChatMessageDao_Impl.getLastMessage(): ChatMessage? {
    // A null row yields null without calling toChatMessage.
    return queryLastMessage()?.toChatMessage()
}
