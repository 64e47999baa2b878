package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ocr

import m4.OcrChatMessageDao_Impl

/**
 * Remove messages that have not been sent.
 */
internal suspend fun OcrChatMessageDao_Impl.removeNotSentMessages() {
    // No session ID is passed, so the call is not scoped by the caller.
    deleteNotSentMessages()
}
