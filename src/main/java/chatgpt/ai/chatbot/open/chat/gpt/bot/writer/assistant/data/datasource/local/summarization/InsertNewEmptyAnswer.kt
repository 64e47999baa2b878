/*
 * Inserts an empty-text message for a session on the IO dispatcher and returns it as a chat
 * message carrying its generated id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import dao.PdfSummarizationEntityCallable
import entity.PdfSummarizationMessageDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.MessageMapper
import model.ChatMessage

internal suspend fun PdfSummarizationLocalDataSource.insertNewEmptyAnswer(sessionId: Long): ChatMessage =
    withContext(Dispatchers.IO) {
      // The second and third arguments are the reverse of those in the user-message inserts, and
      // the last is false.
      val message = PdfSummarizationMessageDb("", true, false, false, System.currentTimeMillis(), sessionId, false)
      val messageDao = dao
      val insertedId = androidx.room.a_2.b(messageDao.database, PdfSummarizationEntityCallable(messageDao, message, 0)) as Long
      // The entity built above carries no inserted id, so copy applies the returned one and the
      // result matches the stored row.
      MessageMapper.toChatMessage(message.copy(id = insertedId))
    }
