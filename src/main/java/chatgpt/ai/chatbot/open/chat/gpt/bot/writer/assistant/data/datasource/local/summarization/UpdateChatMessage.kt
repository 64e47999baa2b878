/*
 * Writes a chat message back to storage on the IO dispatcher by copying its fields into a message
 * entity and running the DAO's update callable.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import dao.PdfSummarizationEntityCallable
import entity.PdfSummarizationMessageDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ChatMessage

internal suspend fun PdfSummarizationLocalDataSource.updateChatMessage(message: ChatMessage) {
    withContext(Dispatchers.IO) {
      val messageDao = dao
      // Unlike the insert helpers, this uses the constructor that also takes the id and the liked,
      // disliked and copied flags, so every field of the message is written.
      val entity = PdfSummarizationMessageDb(
          message.id,
          message.text,
          message.isAnswerByAI,
          message.isUser,
          message.isSent,
          message.isError,
          message.created,
          message.sessionId,
          message.isComplete,
          message.isLiked,
          message.isDisliked,
          message.isCopied
      )
      // Kind 1 updates the stored message
      androidx.room.a_2.b(messageDao.database, PdfSummarizationEntityCallable(messageDao, entity, 1))
    }
  }
