/*
 * Runs the DAO's shared prepared statement, bound to sessionId, inside a blocking database
 * transaction that rolls back unless executeUpdateDelete succeeds.
 */
package pkg.summarization

import dao.PdfSummarizationDao
import db.RoomDatabaseHandle

suspend fun PdfSummarizationDao.setLastMessageIsCompleteBySessionId(sessionId: Long) {
    val roomDatabase: RoomDatabaseHandle = database
    // Fails if called inside a suspending transaction, because the transaction calls below block
    // directly.
    roomDatabase.assertNotSuspendingTransaction()
    val sharedStatement = setLastMessageIsCompleteStatement
    val statement = sharedStatement.a()
    statement.bindLong(1, sessionId)
    try {
        roomDatabase.beginTransaction()
        try {
            statement.executeUpdateDelete()
            roomDatabase.setTransactionSuccessful()
        } finally {
            roomDatabase.endTransaction()
        }
    } finally {
        sharedStatement.c(statement)
    }
}
