/*
 * Keeps a list of memory_entries rows, each holding a MemoryCategoryDb category stored by its
 * value string, a content string and a saved_at long. insertAll, deleteAll and the per-category
 * delete each run as one write transaction. replaceAll runs the interface's own default body
 * inside a single transaction, so its steps apply together or not at all. observeAll returns a
 * Flow of every row, reread whenever memory_entries changes, and maps each stored category string
 * back to an enum entry with AdditionalContext as the fallback.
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
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.MemoryCategoryDb
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import unnamed.MemoryEntryDb

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class MemoryEntryDao_Impl(
  private val __db: RoomDatabase,
) : MemoryEntryDao {
  private val __insertionAdapterOfMemoryEntryDb: EntityInsertionAdapter<MemoryEntryDb> = object : EntityInsertionAdapter<MemoryEntryDb>(__db) {
    // A row that clashes with an existing row's unique or primary key replaces that row instead of
    // failing. Within one insertAll list, a later clashing entry overwrites an earlier one.
    override fun createQuery(): String = "INSERT OR REPLACE INTO `memory_entries` (`category`,`content`,`saved_at`) VALUES (?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: MemoryEntryDb) {
      // The category is written as its value string, which observeAll matches back against
      // MemoryCategoryDb.entries.
      statement.bindString(1, entity.category.value)
      statement.bindString(2, entity.content)
      statement.bindLong(3, entity.savedAt)
    }
  }

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "DELETE FROM memory_entries"
  }

  public override suspend fun insertAll(entries: List<MemoryEntryDb>) {
    CoroutinesRoom.execute(__db, true, Callable {
      __db.beginTransaction()
      try {
        // Inserts every element of the list in one transaction; an empty list commits with no
        // change.
        __insertionAdapterOfMemoryEntryDb.insert(entries)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }

  public override suspend fun deleteAll() {
    CoroutinesRoom.execute(__db, true, Callable {
      val _stmt = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          // Empties the table, so observeAll then emits an empty list.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    })
  }

  public override suspend fun delete(category: MemoryCategoryDb) {
    CoroutinesRoom.execute(__db, true, Callable {
      // Compiles a fresh statement on each call and closes it through use, unlike the shared
      // statement that deleteAll reuses.
      __db.compileStatement("DELETE FROM memory_entries WHERE category = ?").use { _stmt ->
        _stmt.bindString(1, category.value)
        // Removes every row with that category, or rolls back if the delete throws; the
        // affected-row count is discarded.
        __db.runInTransaction<Int> { _stmt.executeUpdateDelete() }
      }
    })
  }

  public override fun observeAll(): Flow<List<MemoryEntryDb>> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM memory_entries", 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("memory_entries"), Callable {
      query(__db, _statement, false, null).use { _cursor ->
        val _cursorIndexOfCategory = getColumnIndexOrThrow(_cursor, "category")
        val _cursorIndexOfContent = getColumnIndexOrThrow(_cursor, "content")
        val _cursorIndexOfSavedAt = getColumnIndexOrThrow(_cursor, "saved_at")
        // Presizes the list to the cursor's row count.
        val _result = ArrayList<MemoryEntryDb>(_cursor.count)
        while (_cursor.moveToNext()) {
          val _categoryText = _cursor.getString(_cursorIndexOfCategory)
          // A stored category string with no matching value in MemoryCategoryDb.entries maps to
          // AdditionalContext instead of throwing.
          _result.add(MemoryEntryDb(
            MemoryCategoryDb.entries.firstOrNull { it.value == _categoryText } ?: MemoryCategoryDb.AdditionalContext,
            _cursor.getString(_cursorIndexOfContent),
            _cursor.getLong(_cursorIndexOfSavedAt),
          ))
        }
        // An empty table yields an empty list, never null.
        _result
      }
    })
  }

  // Runs the DAO's own implementation inside a single transaction.
  public override suspend fun replaceAll(entries: ArrayList<MemoryEntryDb>) {
    // If the default body throws, the transaction rolls back, so observers never see a
    // half-replaced set.
    performInTransactionSuspending(__db) {
      super@MemoryEntryDao_Impl.replaceAll(entries)
    }
  }
}
