/*
 * Reads the message row with the highest id and maps it to a ChatMessage, returning null when
 * there is none.
 */
package pkg.summarization

import android.os.CancellationSignal
import androidx.room.a_2
import dao.PdfSummarizationDao
import dao.QueryCallable
import db.RoomSqlQuery
import entity.PdfSummarizationMessageDb
import mapper.toChatMessage
import model.ChatMessage

suspend fun PdfSummarizationDao.getLastMessage(): ChatMessage? {
    // On an empty table MAX(id) is NULL, and id = NULL matches no row, so the result becomes null.
    val sql = "SELECT * FROM PdfSummarizationMessageDb WHERE id = (SELECT MAX(id) FROM PdfSummarizationMessageDb)"
    val query = RoomSqlQuery.acquire(0, sql)
    val cancellationSignal = CancellationSignal()
    val message: PdfSummarizationMessageDb? =
        a_2.c(database, false, cancellationSignal, QueryCallable(this, query, 2))
    return message?.toChatMessage()
}
