/*
 * Runs the DAO's shared setComplete statement for one session id on the IO dispatcher inside a
 * blocking transaction.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UrlSummarizationLocalDatasource.setLastMessageIsCompleteBySessionId(sessionId: Long): Unit = withContext(Dispatchers.IO) {
    // Throws if called from within a suspending Room transaction.
    dao.database.assertNotSuspendingTransaction()
    val _stmt = dao.setCompleteStatement.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, sessionId)
    try {
        dao.database.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            // Without setTransactionSuccessful, ending the transaction rolls the update back.
            dao.database.endTransaction()
        }
    } finally {
        // The outer finally returns the statement for reuse even when the update fails.
        dao.setCompleteStatement.release(_stmt)
    }
}
