/*
 * Creates an empty-text message entity for sessionId with id 0, inserts it and returns it mapped
 * to a ChatMessage.
 */
package pkg.summarization

import androidx.room.a_2
import dao.InsertCallable
import dao.PdfSummarizationDao
import entity.PdfSummarizationMessageDb
import mapper.toChatMessage
import model.ChatMessage

suspend fun PdfSummarizationDao.insertNewEmptyAnswer(
    sessionId: Long,
): ChatMessage {
    val message = PdfSummarizationMessageDb(
        0L,
        "",
        true,
        false,
        false,
        false,
        System.currentTimeMillis(),
        sessionId,
        false,
        false,
    )
    val id: Long = a_2.b(database, InsertCallable(this, message, 0))
    // The id returned by the insert replaces the 0 placeholder, so callers get the stored id.
    return message.copy(id = id).toChatMessage()
}
