package pkg.summarization

import androidx.room.a_2
import dao.PdfSummarizationDao
import dao.QueryCallable
import db.RoomSqlQuery
import entity.PdfSummarizationMessageDb
import mapper.toChatMessage
import model.ChatMessage
import util.StringFormatter

suspend fun PdfSummarizationDao.getMessageById(messageId: Long): ChatMessage? {
    // The argument count of 1 must match the single ? placeholder.
    val query = RoomSqlQuery.acquire(1, "SELECT * FROM PdfSummarizationMessageDb WHERE id = ?")
    // Binds the id to the first placeholder and hands back a fresh cancellation signal
    val cancellationSignal = StringFormatter.bindLong(query, 1, messageId)
    val message: PdfSummarizationMessageDb? =
        a_2.c(database, false, cancellationSignal, QueryCallable(this, query, 5))
    // A missing id gives null rather than a message.
    return message?.toChatMessage()
}
