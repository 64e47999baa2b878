/*
 * Inserts a message with the caller's text and sent flag for a session on the IO dispatcher and
 * returns the new row id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import dao.PdfSummarizationEntityCallable
import entity.PdfSummarizationMessageDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfSummarizationLocalDataSource.insertUserMessage(text: String, isSent: Boolean, sessionId: Long): Long =
    withContext(Dispatchers.IO) {
      val messageDao = dao
      // The timestamp is taken from the system clock at insert time.
      val message = PdfSummarizationMessageDb(text, false, true, isSent, System.currentTimeMillis(), sessionId, true)
      androidx.room.a_2.b(messageDao.database, PdfSummarizationEntityCallable(messageDao, message, 0)) as Long
    }
