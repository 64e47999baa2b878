/*
 * Runs the DAO's argument-free callable of kind 0 on the IO dispatcher; unlike the other removals,
 * it takes no id or session.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import dao.PdfSummarizationCallable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfSummarizationLocalDataSource.removeNotSentMessages() {
    withContext(Dispatchers.IO) {
      val messageDao = dao
      androidx.room.a_2.b(messageDao.database, PdfSummarizationCallable(messageDao, 0))
    }
  }
