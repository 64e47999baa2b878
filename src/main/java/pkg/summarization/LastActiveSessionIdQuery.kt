/*
 * Looks up the id of a session whose isFinished is 0, as a nullable Long.
 */
package pkg.summarization

import android.os.CancellationSignal
import androidx.room.a_2
import dao.PdfSummarizationDao
import dao.QueryCallable
import db.RoomSqlQuery

suspend fun PdfSummarizationDao.getLastActiveSessionId(): Long? {
    // The inner join keeps only unfinished sessions that have at least one
    // PdfSummarizationMessageDb row.
    val sql =
        "SELECT ChatSessionDb.id FROM ChatSessionDb INNER JOIN PdfSummarizationMessageDb ON ChatSessionDb.id = PdfSummarizationMessageDb.sessionId WHERE ChatSessionDb.isFinished = 0"
    val query = RoomSqlQuery.acquire(0, sql)
    val cancellationSignal = CancellationSignal()
    return a_2.c(database, false, cancellationSignal, QueryCallable(this, query, 3))
}
