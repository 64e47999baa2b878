/*
 * Stores a session's initial message on the IO dispatcher and returns the row id the insert
 * produced.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import dao.PdfSummarizationEntityCallable
import entity.PdfSummarizationMessageDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfSummarizationLocalDataSource.insertInitialMessage(text: String, sessionId: Long): Long =
    withContext(Dispatchers.IO) {
      val messageDao = dao
      // Uses the same arguments as insertUserMessage with isSent false; the timestamp comes from
      // the system clock at insert time.
      val message = PdfSummarizationMessageDb(text, false, true, false, System.currentTimeMillis(), sessionId, true)
      // Kind 0 inserts the message and returns its row id
      androidx.room.a_2.b(messageDao.database, PdfSummarizationEntityCallable(messageDao, message, 0)) as Long
    }
