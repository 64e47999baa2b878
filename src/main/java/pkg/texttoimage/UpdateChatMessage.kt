/*
 * Overwrites a stored message with the caller's model fields, but keeps the errorType already
 * stored, because the model's errorType is never read.
 */
package pkg.texttoimage

import entity.TextToImageMessageDb
import model.TextToImageMessage

suspend fun TextToImageLocalDatasource.updateChatMessage(message: TextToImageMessage) {
    // Read first only to recover errorType; if no row has this id, errorType is written as null.
    val oldMessage = dao.getMessageById(message.id)
    // errorType is taken from the stored row, not from the message
    val messageDb = TextToImageMessageDb(
        id = message.id,
        text = message.text,
        isTextToImageMessage = message.isTextToImageMessage,
        hasError = message.hasError,
        errorType = oldMessage?.message?.errorType,
        isSystemMessage = message.isSystemMessage,
        createdAt = message.createdAt,
        textToImageSessionId = message.textToImageSessionId,
        isAnswer = message.isAnswer,
        isStreaming = message.isStreaming,
        url = message.url
    )
    // Every other column, createdAt and url included, comes from the caller's model.
    dao.update(messageDb)
}
