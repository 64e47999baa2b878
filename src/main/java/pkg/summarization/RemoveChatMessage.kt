/*
 * Passes the id to ActionCallable with 1, not 0.
 */
package pkg.summarization

import androidx.room.a_2
import dao.ActionCallable
import dao.PdfSummarizationDao

suspend fun PdfSummarizationDao.removeChatMessage(id: Long) {
    a_2.b(database, ActionCallable(this, id, 1))
}
