/*
 * Saves the user's prompt as a sent message with no image link and returns the new row id from the
 * DAO.
 */
package pkg.texttoimage

import entity.ChatMessageDb

suspend fun MainChatTextToImageMessageDatasource.insertUserMessage(
    text: String,
    sessionId: Long,
    imageUrl: String
): Long {
    // yourTurn is false here, while image replies set it true.
    return dao.insert(
        ChatMessageDb(
            text = text,
            yourTurn = false,
            isRegenerated = true,
            isFile = false,
            createdAt = System.currentTimeMillis(),
            sessionId = sessionId,
            isSent = true,
            imageId = null,
            isEditable = false,
            isRegeneratable = false,
            imageUrl = imageUrl,
            isUserQuestionImage = false
        )
    )
}
