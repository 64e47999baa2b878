/*
 * Builds a database row from a ChatMessage by copying every field one to one, then passes that row
 * to updateMessage.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ocr

import e4.ChatMessage
import m4.OcrChatMessageDao_Impl
import n4.OcrChatMessageDb

/**
 * Update the stored message.
 * @param message The ChatMessage object containing updated message information.
 */
internal suspend fun OcrChatMessageDao_Impl.updateChatMessage(message: ChatMessage) {
    // Every field, including id and timestamp, is taken from the message, so the caller must
    // supply the message's full current state, because whatever each field holds is written back
    // unchanged.
    val updatedMessage = OcrChatMessageDb(
        id = message.id,
        text = message.text,
        isUser = message.isUser,
        isNotSent = message.isNotSent,
        isComplete = message.isComplete,
        isError = message.isError,
        timestamp = message.timestamp,
        sessionId = message.sessionId,
        isWelcome = message.isWelcome,
        isSaved = message.isSaved,
        isFavorite = message.isFavorite,
        isDeleted = message.isDeleted,
        isEdited = message.isEdited
    )
    updateMessage(updatedMessage)
}
