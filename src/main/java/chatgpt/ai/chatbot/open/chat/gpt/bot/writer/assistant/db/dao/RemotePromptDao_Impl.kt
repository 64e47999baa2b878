/*
 * Stores RemotePromptDb rows, each an integer id and a text string, and reads them through a
 * shared readAll mapper that builds a list and closes the cursor. Inserts and the full clear run
 * as write transactions through CoroutinesRoom.execute. insertNewRemotePromptsWithClear runs the
 * interface's own default body inside one transaction. currentCommandsFlow emits every row and
 * requeries on each change to RemotePromptDb. getTableNotEmpty reads at most one row once, then
 * releases its statement.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.query
import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import unnamed.RemotePromptDb

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class RemotePromptDao_Impl(
  private val __db: RoomDatabase,
) : RemotePromptDao {
  private val __insertionAdapterOfRemotePromptDb: EntityInsertionAdapter<RemotePromptDb> = object : EntityInsertionAdapter<RemotePromptDb>(__db) {
    // nullif sends an id of 0 as NULL so SQLite can generate a key when id is an INTEGER PRIMARY
    // KEY. A nonzero id that matches a stored row replaces it.
    override fun createQuery(): String = "INSERT OR REPLACE INTO `RemotePromptDb` (`id`,`text`) VALUES (nullif(?, 0),?)"

    override fun bind(statement: SupportSQLiteStatement, entity: RemotePromptDb) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindString(2, entity.text)
    }
  }

  private val __preparedStmtOfDeleteAllRemotePrompts: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    // Has no WHERE clause, so it removes every row.
    override fun createQuery(): String = "DELETE FROM RemotePromptDb"
  }

  // Runs the DAO's own implementation inside a single transaction.
  public override suspend fun insertNewRemotePromptsWithClear(prompts: RemotePromptDb) {
    // If the default body throws, the transaction rolls back and the earlier prompts stay.
    performInTransactionSuspending(__db) {
      super@RemotePromptDao_Impl.insertNewRemotePromptsWithClear(prompts)
    }
  }

  public override suspend fun insertRemotePrompts(prompts: RemotePromptDb) {
    CoroutinesRoom.execute(__db, true, Callable {
      __db.beginTransaction()
      try {
        // Adds or replaces the single entity passed in.
        __insertionAdapterOfRemotePromptDb.insert(prompts)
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
          // Empties the table, so currentCommandsFlow then emits an empty list.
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

  public override fun currentCommandsFlow(): Flow<List<RemotePromptDb>> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM RemotePromptDb", 0)
    // Watches RemotePromptDb, so every insert or clear here makes the Flow emit the full list
    // again.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("RemotePromptDb"), Callable {
      readAll(query(__db, _statement, false, null))
    })
  }

  public override suspend fun getTableNotEmpty(): List<RemotePromptDb> {
    // LIMIT 1 caps the result at one row. An empty table gives an empty list and any non-empty
    // table gives a one-element list, which lets a caller test for emptiness without loading every
    // prompt.
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM RemotePromptDb LIMIT 1", 0)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
      // Releases the statement after readAll has closed the cursor.
      readAll(query(__db, _statement, false, null)).also { _statement.release() }
    })
  }

  // Every row of the cursor, then closes it.
  private fun readAll(_cursor: Cursor): List<RemotePromptDb> = _cursor.use {
    // Presizes the list to the cursor's row count.
    val _result = ArrayList<RemotePromptDb>(it.count)
    while (it.moveToNext()) {
      // Rows keep the order SQLite returns them in, since the query has no ORDER BY.
      _result.add(RemotePromptDb(it.getInt(it.getColumnIndexOrThrow("id")), it.getString(it.getColumnIndexOrThrow("text"))))
    }
    // An empty cursor yields an empty list.
    _result
  }
}
