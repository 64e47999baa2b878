/*
 * Deletes one summarization message by id through the DAO's id-based callable, running on the IO
 * dispatcher.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import dao.PdfSummarizationIdCallable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfSummarizationLocalDataSource.removeChatMessage(messageId: Long) {
    withContext(Dispatchers.IO) {
      val messageDao = dao
      // Kind 0 deletes the message with this id
      androidx.room.a_2.b(messageDao.database, PdfSummarizationIdCallable(messageDao, messageId, 0))
    }
  }
