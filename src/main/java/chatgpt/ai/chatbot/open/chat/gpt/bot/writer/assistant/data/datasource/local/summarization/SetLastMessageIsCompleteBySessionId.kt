/*
 * Runs the DAO's shared prepared update for one session inside a blocking database transaction on
 * the IO dispatcher.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfSummarizationLocalDataSource.setLastMessageIsCompleteBySessionId(sessionId: Long) {
    withContext(Dispatchers.IO) {
      val messageDao = dao
      val database = messageDao.database
      // Fails fast when called inside a suspending transaction.
      database.assertNotSuspendingTransaction()
      val sharedStatement = messageDao.setLastMessageIsCompleteStatement
      // The statement must go back to the holder in the outer finally, even if the update throws.
      val statement = sharedStatement.a()
      // The session id fills the first placeholder.
      statement.bind(1, sessionId)
      try {
        database.beginTransaction()
        try {
          statement.executeUpdateDelete()
          // Set only after the update runs, so a throw ends the transaction without committing.
          database.setTransactionSuccessful()
        } finally {
          database.endTransaction()
        }
      } finally {
        // Returns the statement to the shared holder
        sharedStatement.c(statement)
      }
    }
  }
