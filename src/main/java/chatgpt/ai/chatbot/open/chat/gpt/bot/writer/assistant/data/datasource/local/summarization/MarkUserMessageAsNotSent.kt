package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import dao.PdfSummarizationIdCallable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfSummarizationLocalDataSource.markUserMessageAsNotSent(messageId: Long) {
    // Runs on the IO dispatcher, so callers may invoke it from the main thread.
    withContext(Dispatchers.IO) {
      val messageDao = dao
      // Kind 1 marks the message with this id as not sent
      androidx.room.a_2.b(messageDao.database, PdfSummarizationIdCallable(messageDao, messageId, 1))
    }
  }
