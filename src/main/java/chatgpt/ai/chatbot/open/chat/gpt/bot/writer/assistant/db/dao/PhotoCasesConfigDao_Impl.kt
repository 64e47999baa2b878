/*
 * Stores a PhotoCasesConfig as a row of PhotoCasesConfigDb, with the entity's json written to the
 * text column, and reads one row back. Writes go through CoroutinesRoom.execute as transactions,
 * and updateConfig runs the interface's own default body in one transaction. getPhotoCasesConfig
 * reads once and can be cancelled, while observePhotoCasesConfig rereads whenever the table
 * changes. Both reads pass the text column back as the constructor's second argument, so the
 * column and the property names differ but carry the same string.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.util.performInTransactionSuspending
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import unnamed.PhotoCasesConfig

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class PhotoCasesConfigDao_Impl(
  private val __db: RoomDatabase,
) : PhotoCasesConfigDao {
  private val __insertionAdapterOfPhotoCasesConfig: EntityInsertionAdapter<PhotoCasesConfig> = object : EntityInsertionAdapter<PhotoCasesConfig>(__db) {
    // nullif maps an id of 0 to NULL, letting SQLite generate a key when id is an INTEGER PRIMARY
    // KEY. A nonzero id that matches a stored row replaces that row because of OR REPLACE.
    override fun createQuery(): String = "INSERT OR REPLACE INTO `PhotoCasesConfigDb` (`id`,`text`) VALUES (nullif(?, 0),?)"

    override fun bind(statement: SupportSQLiteStatement, entity: PhotoCasesConfig) {
      statement.bindLong(1, entity.id.toLong())
      // The json property goes into the text column, and both reads take text back into the same
      // slot.
      statement.bindString(2, entity.json)
    }
  }

  private val __preparedStmtOfDeleteAllConfig: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    // Has no WHERE clause, so it removes every row.
    override fun createQuery(): String = "DELETE FROM PhotoCasesConfigDb"
  }

  // Runs the DAO's own implementation inside a single transaction.
  public override suspend fun updateConfig(config: PhotoCasesConfig) {
    // If the default body throws, the transaction rolls back and the previous config stays in
    // place.
    performInTransactionSuspending(__db) {
      super@PhotoCasesConfigDao_Impl.updateConfig(config)
    }
  }

  public override suspend fun insertConfig(config: PhotoCasesConfig) {
    CoroutinesRoom.execute(__db, true, Callable {
      __db.beginTransaction()
      try {
        // With id 0 this adds a row, while an id already stored replaces that row.
        __insertionAdapterOfPhotoCasesConfig.insert(config)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }

  public override suspend fun deleteAllConfig() {
    CoroutinesRoom.execute(__db, true, Callable {
      val _stmt = __preparedStmtOfDeleteAllConfig.acquire()
      try {
        __db.beginTransaction()
        try {
          // Empties the table, after which both reads return null.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAllConfig.release(_stmt)
      }
    })
  }

  public override suspend fun getPhotoCasesConfig(): PhotoCasesConfig? {
    // LIMIT 1 has no ORDER BY, so when more than one row exists SQLite decides which row is
    // returned; a predictable result depends on the table holding at most one row.
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM PhotoCasesConfigDb LIMIT 1", 0)
    // Reads outside a transaction, and the cancellation signal lets a cancelled coroutine abort
    // the query.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
      query(__db, _statement, false, null).use {
        // Returns null when the table has no row.
        if (it.moveToFirst()) PhotoCasesConfig(it.getInt(it.getColumnIndexOrThrow("id")), it.getString(it.getColumnIndexOrThrow("text"))) else null
      }.also { _statement.release() }
    })
  }

  public override fun observePhotoCasesConfig(): Flow<PhotoCasesConfig?> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM PhotoCasesConfigDb LIMIT 1", 0)
    // Unlike the one-shot read, this statement stays acquired so each rerun of the Flow can use
    // it.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("PhotoCasesConfigDb"), Callable {
      query(__db, _statement, false, null).use {
        if (it.moveToFirst()) PhotoCasesConfig(it.getInt(it.getColumnIndexOrThrow("id")), it.getString(it.getColumnIndexOrThrow("text"))) else null
      }
    })
  }
}
