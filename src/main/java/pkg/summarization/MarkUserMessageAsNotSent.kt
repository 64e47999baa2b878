/*
 * Passes messageId to ActionCallable with 0; removeChatMessage passes 1.
 */
package pkg.summarization

import androidx.room.a_2
import dao.ActionCallable
import dao.PdfSummarizationDao

suspend fun PdfSummarizationDao.markUserMessageAsNotSent(
    messageId: Long,
) {
    a_2.b(database, ActionCallable(this, messageId, 0))
}
