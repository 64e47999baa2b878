/*
 * Stores one welcome message for a session, marked complete, saved, favorite and error-free, and
 * stamped with the current time.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ocr

import m4.OcrChatMessageDao_Impl
import n4.OcrChatMessageDb

/**
 * The session ID is 0 when the caller leaves it out.
 */
internal suspend fun OcrChatMessageDao_Impl.insertWelcomeMessage(
    text: String,
    sessionId: Long = 0
) {
    val message = OcrChatMessageDb(
        text = text,
        isUser = true,
        isComplete = true,
        isError = false,
        timestamp = System.currentTimeMillis(),
        sessionId = sessionId,
        isWelcome = true,
        isSaved = true,
        isFavorite = true
    )
    // The row ID that insertMessage returns is not passed back to the caller.
    insertMessage(message)
}
