/*
 * Inserts a message row for sessionId with the given text and isFromUser flag, stamps it with the
 * current time, and returns the Long produced by the insert.
 */
package pkg.summarization

import androidx.room.a_2
import dao.InsertCallable
import dao.PdfSummarizationDao
import entity.PdfSummarizationMessageDb

suspend fun PdfSummarizationDao.insertUserMessage(
    text: String,
    isFromUser: Boolean,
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
                isFromUser,
                System.currentTimeMillis(),
                sessionId,
                true
            ),
            0
        )
    )
}
