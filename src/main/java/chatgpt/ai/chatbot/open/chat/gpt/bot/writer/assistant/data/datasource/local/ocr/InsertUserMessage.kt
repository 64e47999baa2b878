package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ocr

import m4.OcrChatMessageDao_Impl
import n4.OcrChatMessageDb

/**
 * Insert user message.
 * @param text The text of the message.
 * @param isError The value stored in the message's error flag.
 * @param sessionId The ID of the session.
 * @return The ID of the inserted message.
 */
internal suspend fun OcrChatMessageDao_Impl.insertUserMessage(
    text: String,
    isError: Boolean,
    sessionId: Long
): Long {
    // id, isNotSent, isDeleted and isEdited are left to the OcrChatMessageDb defaults here.
    val message = OcrChatMessageDb(
        text = text,
        isUser = false,
        isComplete = true,
        isError = isError,
        timestamp = System.currentTimeMillis(),
        sessionId = sessionId,
        isWelcome = true,
        isSaved = false,
        isFavorite = true
    )
    // Returns the ID from insertMessage, not a ChatMessage.
    return insertMessage(message)
}
