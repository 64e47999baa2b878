/*
 * Lists one session's stored messages as model objects, with questionsOnly choosing which of two
 * dao queries supplies the rows.
 */
package pkg.texttoimage

import mapper.TextToImageMapper
import model.TextToImageMessage

suspend fun TextToImageLocalDatasource.getTextToImageMessagesBySessionId(
    sessionId: Long,
    questionsOnly: Boolean
): List<TextToImageMessage> {
    // True uses the query without system messages; false uses the full session query.
    val messagesWithImages = if (questionsOnly) {
        dao.getTextToImageMessagesBySessionIdWithoutSystem(sessionId)
    } else {
        dao.getTextToImageMessagesBySessionId(sessionId)
    }
    // Mapping is one to one, so count and order follow the dao result.
    return messagesWithImages.map { messageWithImages ->
        TextToImageMapper.toTextToImageMessage(messageWithImages)
    }
}
