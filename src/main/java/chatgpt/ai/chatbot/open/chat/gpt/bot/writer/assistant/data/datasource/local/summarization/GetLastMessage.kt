/*
 * Loads the newest summarization message on the IO dispatcher and maps it to a chat message.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import android.os.CancellationSignal
import dao.PdfSummarizationQueryCallable
import entity.PdfSummarizationMessageDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.MessageMapper
import model.ChatMessage
import room.SqlQuery

internal suspend fun PdfSummarizationLocalDataSource.getLastMessage(): ChatMessage? =
    withContext(Dispatchers.IO) {
      val messageDao = dao
      // The subquery picks MAX(id), so "last" means the highest id, not the latest timestamp. An
      // empty table gives no row, and the function then returns null.
      val query: SqlQuery = SqlQuery.acquire(0, "SELECT * FROM PdfSummarizationMessageDb WHERE id = (SELECT MAX(id) FROM PdfSummarizationMessageDb)")
      val signal = CancellationSignal()
      // Kind 2 reads a single message row
      val message = androidx.room.a_2.c(messageDao.database, false, signal, PdfSummarizationQueryCallable(messageDao, query, 2)) as PdfSummarizationMessageDb?
      message?.let { MessageMapper.toChatMessage(it) }
    }
