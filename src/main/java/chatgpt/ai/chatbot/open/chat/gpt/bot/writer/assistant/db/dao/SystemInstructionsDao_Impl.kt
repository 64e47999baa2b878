/*
 * Keeps SystemInstructionsDb rows, each an integer id and a text string, and reads one of them
 * back. insertSystemInstructions and deleteAllInstructions run as write transactions through
 * CoroutinesRoom.execute. updateSystemInstructions runs the interface's own default body inside
 * one transaction. getSystemInstructions instead uses performSuspending with a prepared statement
 * and reads the columns by position rather than by name.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import unnamed.SystemInstructionsDb

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class SystemInstructionsDao_Impl(
  private val __db: RoomDatabase,
) : SystemInstructionsDao {
  private val __insertionAdapterOfSystemInstructionsDb: EntityInsertionAdapter<SystemInstructionsDb> = object : EntityInsertionAdapter<SystemInstructionsDb>(__db) {
    // nullif turns an id of 0 into NULL so SQLite can generate a key when id is an INTEGER PRIMARY
    // KEY. A nonzero id that matches a stored row replaces it through OR REPLACE.
    override fun createQuery(): String = "INSERT OR REPLACE INTO `SystemInstructionsDb` (`id`,`text`) VALUES (nullif(?, 0),?)"

    override fun bind(statement: SupportSQLiteStatement, entity: SystemInstructionsDb) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindString(2, entity.text)
    }
  }

  private val __preparedStmtOfDeleteAllInstructions: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    // Has no WHERE clause, so it removes every instruction row.
    override fun createQuery(): String = "DELETE FROM SystemInstructionsDb"
  }

  // Runs the DAO's own implementation inside a single transaction.
  public override suspend fun updateSystemInstructions(instructions: SystemInstructionsDb) {
    // If the default body throws, the transaction rolls back and the stored instructions are left
    // unchanged.
    performInTransactionSuspending(__db) {
      super@SystemInstructionsDao_Impl.updateSystemInstructions(instructions)
    }
  }

  public override suspend fun insertSystemInstructions(instructions: SystemInstructionsDb) {
    CoroutinesRoom.execute(__db, true, Callable {
      __db.beginTransaction()
      try {
        // With id 0 this adds a row, while an existing id overwrites that row.
        __insertionAdapterOfSystemInstructionsDb.insert(instructions)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }

  /**
   * The true and false arguments ask for a read-only connection without a transaction.
   */
  public override suspend fun getSystemInstructions(): SystemInstructionsDb? = performSuspending(__db, true, false) {
    // Position 0 is read as id and position 1 as text, so this relies on SELECT * returning those
    // two columns in that order. When step() finds no row the result is null, and with several
    // rows and no ORDER BY, SQLite chooses which one comes back.
    it.prepare("SELECT * FROM SystemInstructionsDb LIMIT 1").use { stmt ->
      if (stmt.step()) SystemInstructionsDb(stmt.getLong(0).toInt(), stmt.getText(1)) else null
    }
  }

  public override suspend fun deleteAllInstructions() {
    CoroutinesRoom.execute(__db, true, Callable {
      val _stmt = __preparedStmtOfDeleteAllInstructions.acquire()
      try {
        __db.beginTransaction()
        try {
          // Empties the table, after which getSystemInstructions returns null.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Runs even when the delete throws, so the shared statement is always returned for reuse.
        __preparedStmtOfDeleteAllInstructions.release(_stmt)
      }
    })
  }
}
