/*
 * Inserts one message row for sessionId, timestamped now, and returns the insert's Long; it
 * matches insertUserMessage except that the isFromUser slot is fixed to false.
 */
package pkg.summarization

import androidx.room.a_2
import dao.InsertCallable
import dao.PdfSummarizationDao
import entity.PdfSummarizationMessageDb

suspend fun PdfSummarizationDao.insertInitialMessage(
    text: String,
    sessionId: Long,
): Long {
    return a_2.b(
        database,
        InsertCallable(
            this,
            PdfSummarizationMessageDb(
                text,
                false,
                true,
                false,
                System.currentTimeMillis(),
                sessionId,
                true
            ),
            0
        )
    )
}
