package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import dao.PdfSummarizationQueryCallable
import entity.PdfSummarizationMessageDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.MessageMapper
import model.ChatMessage
import room.SqlQuery
import util.QueryBinding

/**
 * Returns null when no message has this id.
 */
internal suspend fun PdfSummarizationLocalDataSource.getMessageById(messageId: Long): ChatMessage? =
    withContext(Dispatchers.IO) {
      val messageDao = dao
      // The 1 declares one placeholder and must match the index the id is bound to below.
      val query: SqlQuery = SqlQuery.acquire(1, "SELECT * FROM PdfSummarizationMessageDb WHERE id = ?")
      // Binds the id to the first argument and creates the signal for the query
      val signal = QueryBinding.bindLongAndCreateSignal(query, 1, messageId)
      // Kind 5 reads the message row with the bound id
      val message = androidx.room.a_2.c(messageDao.database, false, signal, PdfSummarizationQueryCallable(messageDao, query, 5)) as PdfSummarizationMessageDb?
      message?.let { MessageMapper.toChatMessage(it) }
    }
