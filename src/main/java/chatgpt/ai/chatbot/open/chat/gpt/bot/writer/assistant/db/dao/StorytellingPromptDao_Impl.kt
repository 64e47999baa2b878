/*
 * Stores the story prompts row through Room's older SupportSQLite API, using a cursor-based query
 * and an insertion adapter rather than a connection. Because the adapter uses INSERT OR REPLACE,
 * writing under an existing id overwrites that row.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.StorytellingPromptEntity
import java.util.concurrent.Callable

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class StorytellingPromptDao_Impl(
  private val __db: RoomDatabase,
) : StorytellingPromptDao {
  private val __insertionAdapterOfStorytellingPromptEntity: EntityInsertionAdapter<StorytellingPromptEntity> = object : EntityInsertionAdapter<StorytellingPromptEntity>(__db) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `StorytellingPromptDb` (`id`,`jsonData`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: StorytellingPromptEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindString(2, entity.jsonData)
    }
  }

  public override suspend fun getPrompts(): List<StorytellingPromptEntity> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM StorytellingPromptDb", 0)
    // Runs off the caller's thread with a cancellation signal and no transaction; the pooled query
    // statement is released once the cursor is closed.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
      query(__db, _statement, false, null).use {
        val _result = ArrayList<StorytellingPromptEntity>(it.count)
        while (it.moveToNext()) {
          // Column indexes are looked up again on every row, and a missing column throws.
          _result.add(StorytellingPromptEntity(it.getInt(it.getColumnIndexOrThrow("id")), it.getString(it.getColumnIndexOrThrow("jsonData"))))
        }
        _result
      }.also { _statement.release() }
    })
  }

  public override suspend fun insertPrompts(prompts: StorytellingPromptEntity) {
    CoroutinesRoom.execute(__db, true, Callable {
      // The insert runs inside an explicit transaction that commits only if
      // setTransactionSuccessful is reached; endTransaction runs in every case.
      __db.beginTransaction()
      try {
        __insertionAdapterOfStorytellingPromptEntity.insert(prompts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }
}
