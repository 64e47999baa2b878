/*
 * Stores a generated-image reply in two steps: an image row keyed by a fresh UUID, then a message
 * row carrying that UUID, returning the saved message as a domain object.
 */
package pkg.texttoimage

import entity.ChatMessageDb
import entity.ImageData
import entity.MessageImageDb

import java.util.UUID

import mapper.toDomain

import model.ChatMessage

suspend fun MainChatTextToImageMessageDatasource.insertImageMessage(
    imageRequest: ImageData,
    isFinished: Boolean,
    timestamp: Long,
    imageUrl: String
): ChatMessage {
    val dbImageId = UUID.randomUUID()
    // The image row is written first so the message's imageId points at an existing row.
    imageIdDb.insert(MessageImageDb(0L, dbImageId, imageRequest))

    val messageDb = ChatMessageDb(
        id = 0,
        text = "",
        yourTurn = true,
        isRegenerated = isFinished,
        isFile = false,
        isAudio = false,
        createdAt = System.currentTimeMillis(),
        sessionId = timestamp,
        isSent = true,
        imageId = dbImageId,
        isEditable = false,
        isRegeneratable = false,
        isErrorResponse = false,
        isEdited = false,
        imageUrl = imageUrl,
        isUserQuestionImage = false
    )

    val id = dao.insert(messageDb)

    // The DAO's returned id replaces the placeholder 0, so the result matches the stored row.
    return messageDb.copy(id = id).toDomain(listOf(imageRequest))
}
