/*
 * Persists DiscoverConfigDb rows, each an integer id plus text and type strings, and exposes the
 * newest of them. Inserts and the full-table clear run as write transactions through
 * CoroutinesRoom.execute. insertNewDiscoverConfigWithClear runs the interface's own default body
 * inside one transaction. observeDiscoverConfig emits the row with the highest id and requeries
 * whenever DiscoverConfigDb changes, so a fresh insert with a larger id becomes the emitted value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.room.SharedSQLiteStatement
import androidx.room.util.performInTransactionSuspending
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import unnamed.DiscoverConfigDb

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class DiscoverConfigDao_Impl(
  private val __db: RoomDatabase,
) : DiscoverConfigDao {
  private val __insertionAdapterOfDiscoverConfigDb: EntityInsertionAdapter<DiscoverConfigDb> = object : EntityInsertionAdapter<DiscoverConfigDb>(__db) {
    // nullif turns an id of 0 into NULL, which SQLite replaces with a generated key when id is an
    // INTEGER PRIMARY KEY. A nonzero id is stored as given, and a clash with a stored row aborts
    // with an exception.
    override fun createQuery(): String = "INSERT OR ABORT INTO `DiscoverConfigDb` (`id`,`text`,`type`) VALUES (nullif(?, 0),?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: DiscoverConfigDb) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindString(2, entity.text)
      statement.bindString(3, entity.type)
    }
  }

  private val __preparedStmtOfClearDiscoverConfig: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    // Has no WHERE clause, so it removes every row.
    override fun createQuery(): String = "DELETE FROM DiscoverConfigDb"
  }

  // Runs the DAO's own implementation inside a single transaction.
  public override suspend fun insertNewDiscoverConfigWithClear(item: DiscoverConfigDb) {
    // If the default body throws, the transaction rolls back and leaves the table as it was before
    // the call.
    performInTransactionSuspending(__db) {
      super@DiscoverConfigDao_Impl.insertNewDiscoverConfigWithClear(item)
    }
  }

  public override suspend fun insertDiscoverConfig(items: DiscoverConfigDb) {
    CoroutinesRoom.execute(__db, true, Callable {
      __db.beginTransaction()
      try {
        // A duplicate nonzero id throws, so the transaction ends without being marked successful
        // and rolls back.
        __insertionAdapterOfDiscoverConfigDb.insert(items)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }

  public override suspend fun clearDiscoverConfig() {
    CoroutinesRoom.execute(__db, true, Callable {
      val _stmt = __preparedStmtOfClearDiscoverConfig.acquire()
      try {
        __db.beginTransaction()
        try {
          // Deletes all rows, after which observeDiscoverConfig emits null.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Runs even on failure, so the shared statement is always returned for reuse.
        __preparedStmtOfClearDiscoverConfig.release(_stmt)
      }
    })
  }

  public override fun observeDiscoverConfig(): Flow<DiscoverConfigDb?> {
    // Picks the single row with the largest id; with ids 3, 7 and 5 stored, the row with id 7 is
    // emitted.
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM DiscoverConfigDb ORDER BY id DESC LIMIT 1", 0)
    // Observes only DiscoverConfigDb, so any write to that table reruns this query.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("DiscoverConfigDb"), Callable {
      query(__db, _statement, false, null).use { _cursor ->
        if (_cursor.moveToFirst()) {
          DiscoverConfigDb(
            _cursor.getInt(_cursor.getColumnIndexOrThrow("id")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("text")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("type")),
          )
        } else {
          // An empty table, such as right after clearDiscoverConfig, emits null.
          null
        }
      }
    })
  }
}
