package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ocr

import e4.ChatMessage
import m4.OcrChatMessageDao_Impl
import n4.OcrChatMessageDb
import v3.toChatMessage

/**
 * Insert new empty answer.
 * @param sessionId The ID of the session.
 * @return The ChatMessage object representing the inserted empty answer.
 */
internal suspend fun OcrChatMessageDao_Impl.insertNewEmptyAnswer(sessionId: Long): ChatMessage {
    // Text starts empty and isComplete false; every field is set explicitly, including the ID 0.
    val answer = OcrChatMessageDb(
        id = 0L,
        text = "",
        isUser = true,
        isNotSent = false,
        isComplete = false,
        isError = false,
        timestamp = System.currentTimeMillis(),
        sessionId = sessionId,
        isWelcome = false,
        isSaved = false,
        isFavorite = false,
        isDeleted = false,
        isEdited = false
    )

    val answerId = insertMessage(answer)
    // The copy carries the ID from insertMessage, since answer itself keeps id 0.
    return answer.copy(id = answerId).toChatMessage()
}
