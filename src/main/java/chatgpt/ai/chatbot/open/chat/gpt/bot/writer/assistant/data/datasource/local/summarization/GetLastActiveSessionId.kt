/*
 * Reads the id of an unfinished chat session that has at least one summarization message, running
 * the query on the IO dispatcher.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import android.os.CancellationSignal
import dao.PdfSummarizationQueryCallable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import room.SqlQuery

internal suspend fun PdfSummarizationLocalDataSource.getLastActiveSessionId(): Long? =
    withContext(Dispatchers.IO) {
      val messageDao = dao
      // The query binds no arguments, hence the count of 0. The inner join leaves out sessions
      // without messages. A session with several messages matches once per message, and no row
      // order is set.
      val query: SqlQuery = SqlQuery.acquire(0, "SELECT ChatSessionDb.id FROM ChatSessionDb INNER JOIN PdfSummarizationMessageDb ON ChatSessionDb.id = PdfSummarizationMessageDb.sessionId WHERE ChatSessionDb.isFinished = 0")
      // A fresh signal is handed to the query call; the Long? cast lets the result be null.
      val signal = CancellationSignal()
      // Kind 3 reads the id of the active session
      androidx.room.a_2.c(messageDao.database, false, signal, PdfSummarizationQueryCallable(messageDao, query, 3)) as Long?
    }
