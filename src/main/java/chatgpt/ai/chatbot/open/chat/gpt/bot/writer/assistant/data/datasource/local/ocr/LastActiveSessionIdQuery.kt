package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ocr

import m4.OcrChatMessageDao_Impl

/**
 * Get the last active session ID.
 * @return The last active session ID.
 */
internal suspend fun OcrChatMessageDao_Impl.getLastActiveSessionId(): Long? {
    // Null is returned as-is; callers must handle the no-result case.
    return queryLastActiveSessionId()
}
