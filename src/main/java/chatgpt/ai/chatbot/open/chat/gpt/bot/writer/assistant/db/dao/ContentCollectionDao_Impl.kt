/*
 * Stores and reads ContentCollectionDb rows, each a systemName plus a data string, through a
 * RoomDatabase. Every write runs through CoroutinesRoom.execute inside an explicit transaction.
 * insertNewCollectionWithClear wraps the interface's own default body in one transaction, so its
 * steps commit or roll back together. observeCollection returns a Flow that reruns its query
 * whenever the ContentCollectionDb table is invalidated, so each insert or clear made here
 * re-emits to observers. The insertion adapter and the shared delete statement are built once per
 * DAO and reused across calls.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.performInTransactionSuspending
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import unnamed.ContentCollectionDb

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class ContentCollectionDao_Impl(
  private val __db: RoomDatabase,
) : ContentCollectionDao {
  private val __insertionAdapterOfContentCollectionDb: EntityInsertionAdapter<ContentCollectionDb> = object : EntityInsertionAdapter<ContentCollectionDb>(__db) {
    // A row that violates a table constraint makes the statement abort and throw rather than
    // replace the stored row, so an insert that clashes with an existing row fails.
    override fun createQuery(): String = "INSERT OR ABORT INTO `ContentCollectionDb` (`systemName`,`data`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: ContentCollectionDb) {
      statement.bindString(1, entity.systemName)
      statement.bindString(2, entity.data)
    }
  }

  /**
   * Compiled once and handed out through acquire and release, so each caller must release it for
   * the next call to reuse it.
   */
  private val __preparedStmtOfClearCollection: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "DELETE FROM ContentCollectionDb WHERE systemName = ?"
  }

  // Runs the DAO's own implementation inside a single transaction.
  public override suspend fun insertNewCollectionWithClear(item: ContentCollectionDb) {
    // If the default body throws, the whole transaction rolls back and none of its clears or
    // inserts remain.
    performInTransactionSuspending(__db) {
      super@ContentCollectionDao_Impl.insertNewCollectionWithClear(item)
    }
  }

  public override suspend fun clearCollection(systemName: String) {
    // The true flag makes Room run the Callable as a transactional write on its own dispatcher
    // rather than in the caller's context.
    CoroutinesRoom.execute(__db, true, Callable {
      val _stmt = __preparedStmtOfClearCollection.acquire()
      // Index 1 fills the single placeholder, and because the statement is shared it is rebound on
      // every call.
      _stmt.bindString(1, systemName)
      try {
        __db.beginTransaction()
        try {
          // Removes every row whose systemName equals the argument; matching zero rows is not an
          // error.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Runs even when the delete or the transaction throws, so the shared statement is always
        // handed back.
        __preparedStmtOfClearCollection.release(_stmt)
      }
    })
  }

  public override suspend fun insertContentCollection(item: ContentCollectionDb) {
    CoroutinesRoom.execute(__db, true, Callable {
      __db.beginTransaction()
      try {
        // A constraint clash throws here, so setTransactionSuccessful is skipped and
        // endTransaction rolls the insert back.
        __insertionAdapterOfContentCollectionDb.insert(item)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }

  public override fun observeCollection(systemName: String): Flow<ContentCollectionDb?> {
    // Acquired and bound once, so every rerun of the Flow queries the same systemName.
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContentCollectionDb WHERE systemName = ?", 1)
    _statement.bindString(1, systemName)
    // False means the query runs without a transaction, and the array names the table whose
    // changes retrigger it.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("ContentCollectionDb"), Callable {
      query(__db, _statement, false, null).use { _cursor ->
        if (_cursor.moveToFirst()) {
          ContentCollectionDb(
            _cursor.getString(getColumnIndexOrThrow(_cursor, "systemName")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "data")),
          )
        } else {
          null
        }
      }
    })
  }
}
