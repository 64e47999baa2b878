/*
 * Stores RemoteImagePrompt rows, each an integer id and a text string, in RemoteImagePromptDb and
 * reads all of them back either once or as a Flow. Inserts and the full clear run as write
 * transactions. insertNewRemotePromptsWithClear wraps the interface's own default body in one
 * transaction. Both reads hand the query cursor to readAll, so the mapping of id and text lives in
 * one place. The one-shot read releases its query after use, while the Flow keeps its query for
 * every rerun triggered by changes to RemoteImagePromptDb.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import kotlinx.coroutines.flow.Flow
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.util.performInTransactionSuspending
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import unnamed.RemoteImagePrompt

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class RemoteImagePromptDao_Impl(
  private val __db: RoomDatabase,
) : RemoteImagePromptDao {
  private val __insertionAdapterOfRemoteImagePrompt: EntityInsertionAdapter<RemoteImagePrompt> = object : EntityInsertionAdapter<RemoteImagePrompt>(__db) {
    // nullif maps an id of 0 to NULL so SQLite can generate a key when id is an INTEGER PRIMARY
    // KEY. With OR REPLACE, a nonzero id that matches a stored row overwrites it.
    override fun createQuery(): String = "INSERT OR REPLACE INTO `RemoteImagePromptDb` (`id`,`text`) VALUES (nullif(?, 0),?)"

    override fun bind(statement: SupportSQLiteStatement, entity: RemoteImagePrompt) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindString(2, entity.text)
    }
  }

  private val __preparedStmtOfDeleteAllRemotePrompts: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    // Has no WHERE clause, so it removes every prompt.
    override fun createQuery(): String = "DELETE FROM RemoteImagePromptDb"
  }

  // Runs the DAO's own implementation inside a single transaction.
  public override suspend fun insertNewRemotePromptsWithClear(prompts: RemoteImagePrompt) {
    // If the default body throws, everything it did is rolled back together.
    performInTransactionSuspending(__db) {
      super@RemoteImagePromptDao_Impl.insertNewRemotePromptsWithClear(prompts)
    }
  }

  public override suspend fun insertRemotePrompts(prompts: RemoteImagePrompt) {
    CoroutinesRoom.execute(__db, true, Callable {
      __db.beginTransaction()
      try {
        // Adds or replaces the single entity passed in.
        __insertionAdapterOfRemoteImagePrompt.insert(prompts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }

  public override suspend fun deleteAllRemotePrompts() {
    CoroutinesRoom.execute(__db, true, Callable {
      val _stmt = __preparedStmtOfDeleteAllRemotePrompts.acquire()
      try {
        __db.beginTransaction()
        try {
          // Empties the table, so both reads then return an empty list.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Runs even on failure, so the shared statement is always returned.
        __preparedStmtOfDeleteAllRemotePrompts.release(_stmt)
      }
    })
  }

  public override fun observePrompts(): Flow<List<RemoteImagePrompt>> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM RemoteImagePromptDb", 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("RemoteImagePromptDb"), Callable {
      // Each rerun opens a new cursor, and readAll closes it after mapping.
      readAll(query(__db, _statement, false, null))
    })
  }

  public override suspend fun getAllPrompts(): List<RemoteImagePrompt> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM RemoteImagePromptDb", 0)
    // The cancellation signal lets a cancelled coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
      // Releases the statement only after readAll has consumed and closed the cursor.
      readAll(query(__db, _statement, false, null)).also { _statement.release() }
    })
  }

  // Every row of the cursor, then closes it.
  private fun readAll(_cursor: Cursor): List<RemoteImagePrompt> = _cursor.use {
    // Presizes the list to the number of rows.
    val _result = ArrayList<RemoteImagePrompt>(it.count)
    while (it.moveToNext()) {
      // Rows are added in the order SQLite returns them, since the query has no ORDER BY.
      _result.add(RemoteImagePrompt(it.getInt(it.getColumnIndexOrThrow("id")), it.getString(it.getColumnIndexOrThrow("text"))))
    }
    // An empty table gives an empty list.
    _result
  }
}
