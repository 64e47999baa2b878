/*
 * Takes no parameters, so no session id reaches DeleteNotSentCallable.
 */
package pkg.summarization

import androidx.room.a_2
import dao.DeleteNotSentCallable
import dao.PdfSummarizationDao

suspend fun PdfSummarizationDao.removeNotSentMessages(
) {
    a_2.b(database, DeleteNotSentCallable(this, 6))
}
