package pkg.texttoimage

import entity.TextToImageMessageDb
import mapper.TextToImageMapper
import model.TextToImageMessage

/**
 * Stores a placeholder with empty text and no error, then returns it with an empty image list
 * and the id that dao.insert assigned in place of 0.
 */
suspend fun TextToImageLocalDatasource.insertNewEmptyAnswer(
    sessionId: Long,
    isAnswer: Boolean,
    isStreaming: Boolean
): TextToImageMessage {
    // 1) Build the entity
    val messageDb = TextToImageMessageDb(
        id = 0,
        text = "",
        isTextToImageMessage = true,
        hasError = false,
        errorType = null,
        isSystemMessage = false,
        createdAt = System.currentTimeMillis(),
        textToImageSessionId = sessionId,
        isAnswer = isAnswer,
        isStreaming = isStreaming,
        url = null
    )

    // 2) Insert it and get the generated id
    val insertedId = dao.insert(messageDb)

    // 3) Reflect real ID and map
    return TextToImageMapper.toTextToImageMessage(messageDb.copy(id = insertedId), emptyList())
}
