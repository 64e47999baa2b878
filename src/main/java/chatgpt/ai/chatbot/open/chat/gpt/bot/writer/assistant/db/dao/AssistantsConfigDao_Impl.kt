/*
 * Keeps the synced assistants config as a single row. The add method empties the table and inserts
 * the new text in one transaction. Both readers take the row with the highest id: the suspend read
 * returns it once, and the flow re-reads it whenever the table changes. Both go through read,
 * which turns the first cursor row into an AssistantsConfigDb, or null when the table is empty.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import unnamed.AssistantsConfigDb

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class AssistantsConfigDao_Impl(
  private val __db: RoomDatabase,
) : AssistantsConfigDao {

  public override suspend fun getAssistantsConfig(): AssistantsConfigDb? {
    // Sorting by id descending with LIMIT 1 makes the newest row win, even if more than one row
    // were ever stored.
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM AssistantsConfigDb ORDER BY id DESC LIMIT 1", 0)
    // Not run in a transaction; the cancellation signal lets a cancelled coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
      read(query(__db, _statement, false, null)).also { _statement.release() }
    })
  }

  public override fun observeAssistantsConfig(): Flow<AssistantsConfigDb?> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM AssistantsConfigDb ORDER BY id DESC LIMIT 1", 0)
    // Re-runs the query after each committed change to AssistantsConfigDb, so collectors get null
    // while the table is empty and the new row after each add.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("AssistantsConfigDb"), Callable {
      read(query(__db, _statement, false, null))
    })
  }

  public override suspend fun addAssistantsConfig(config: AssistantsConfigDb) {
    CoroutinesRoom.execute(__db, true, Callable {
      // The delete and the insert commit together. A failed insert rolls the delete back, and
      // observers are only notified after the commit.
      __db.beginTransaction()
      try {
        val _db = __db.openHelper.writableDatabase
        _db.execSQL("DELETE FROM AssistantsConfigDb")
        _db.execSQL("INSERT INTO AssistantsConfigDb (`text`) VALUES (?)", arrayOf<Any>(config.text))
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }

  // The first row of the cursor, then closes it.
  private fun read(_cursor: Cursor): AssistantsConfigDb? = _cursor.use {
    // moveToFirst is false on an empty cursor, which yields null rather than an exception.
    if (it.moveToFirst()) {
      AssistantsConfigDb(it.getInt(it.getColumnIndexOrThrow("id")), it.getString(it.getColumnIndexOrThrow("text")))
    } else {
      null
    }
  }
}
