/*
 * Runs the custom-assistant queries against the RoomDatabase it holds. Writes go through an
 * insertion adapter or a shared UPDATE statement inside a transaction. Reads acquire a
 * RoomSQLiteQuery, run it through CoroutinesRoom and turn the cursor into entities with readAll.
 * Enum columns store the constant's name and are read back with valueOf, so a stored name with no
 * matching constant throws. The Flow re-runs its query whenever the CustomAssistantDb table
 * changes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistAvatarDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistBehaviourDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistColorDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistRelationshipDb
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import unnamed.CustomAssistantDb

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class CustomAssistantDao_Impl(
  private val __db: RoomDatabase,
) : CustomAssistantDao {
  /**
   * OR REPLACE overwrites the whole row for an existing id, so inserting a marked assistant with
   * isDeleted false brings it back into the filtered reads.
   */
  private val __insertionAdapterOfCustomAssistantDb: EntityInsertionAdapter<CustomAssistantDb> = object : EntityInsertionAdapter<CustomAssistantDb>(__db) {
    // The column names differ from the field names: behavior holds behaviour and prompt holds
    // systemMessage. `index` is quoted because INDEX is an SQL keyword.
    override fun createQuery(): String = "INSERT OR REPLACE INTO `CustomAssistantDb` (`id`,`avatar`,`behavior`,`relationship`,`color`,`prompt`,`index`,`isDelete`) VALUES (?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: CustomAssistantDb) {
      statement.bindString(1, entity.id)
      statement.bindString(2, entity.avatar.name)
      statement.bindString(3, entity.behaviour.name)
      statement.bindString(4, entity.relationship.name)
      statement.bindString(5, entity.color.name)
      statement.bindString(6, entity.systemMessage)
      statement.bindLong(7, entity.index.toLong())
      // Stored as 1 or 0, which is what the isDelete = 0 filters compare against.
      statement.bindLong(8, if (entity.isDeleted) 1L else 0L)
    }
  }

  private val __preparedStmtOfDeleteCustomAssistant: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "UPDATE CustomAssistantDb SET isDelete = 1 WHERE id = ?"
  }

  public override suspend fun insertCustomAssistant(customAssistantDb: CustomAssistantDb) {
    // The true flag runs the callable on Room's transaction path, off the caller's thread.
    CoroutinesRoom.execute(__db, true, Callable {
      __db.beginTransaction()
      try {
        __insertionAdapterOfCustomAssistantDb.insert(customAssistantDb)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }

  public override suspend fun getCustomAssistantsById(id: String): CustomAssistantDb? {
    // A pooled query with one bound argument, handed back to the pool after the read.
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM CustomAssistantDb WHERE id = ?", 1)
    _statement.bindString(1, id)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
      // No match gives null; with duplicates impossible under the id key, firstOrNull takes the
      // only row.
      readAll(query(__db, _statement, false, null)).firstOrNull().also { _statement.release() }
    })
  }

  public override fun observeCustomAssistants(): Flow<List<CustomAssistantDb>> {
    // The statement lives as long as the Flow, because call() runs again on each emission;
    // finalize returns it to the pool.
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM CustomAssistantDb WHERE isDelete = 0", 0)
    // Any write to this table triggers a new query, a soft delete included, so marked rows drop
    // out of the next emission.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("CustomAssistantDb"), object : Callable<List<CustomAssistantDb>> {
      override fun call(): List<CustomAssistantDb> = readAll(query(__db, _statement, false, null))

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override suspend fun getCustomAssistantsByRelationship(relationship: CustomAssistRelationshipDb): List<CustomAssistantDb> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM CustomAssistantDb WHERE relationship = ? AND isDelete = 0", 1)
    // Bound by enum name, the same form the insert stores.
    _statement.bindString(1, relationship.name)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
      readAll(query(__db, _statement, false, null)).also { _statement.release() }
    })
  }

  public override suspend fun deleteCustomAssistant(id: String) {
    CoroutinesRoom.execute(__db, true, Callable {
      // The statement is acquired per call and released in the outer finally, even when the update
      // throws.
      val _stmt = __preparedStmtOfDeleteCustomAssistant.acquire()
      _stmt.bindString(1, id)
      try {
        __db.beginTransaction()
        try {
          // The affected-row count is discarded.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteCustomAssistant.release(_stmt)
      }
    })
  }

  // Reads every row of the cursor, then closes it.
  private fun readAll(_cursor: Cursor): List<CustomAssistantDb> = _cursor.use {
    // The list is sized to the cursor's row count up front. getColumnIndexOrThrow throws if the
    // SELECT * result lacks one of the named columns.
    val _result = ArrayList<CustomAssistantDb>(it.count)
    while (it.moveToNext()) {
      _result.add(
        CustomAssistantDb(
          id = it.getString(it.getColumnIndexOrThrow("id")),
          avatar = CustomAssistAvatarDb.valueOf(it.getString(it.getColumnIndexOrThrow("avatar"))),
          behaviour = CustomAssistBehaviourDb.valueOf(it.getString(it.getColumnIndexOrThrow("behavior"))),
          relationship = CustomAssistRelationshipDb.valueOf(it.getString(it.getColumnIndexOrThrow("relationship"))),
          color = CustomAssistColorDb.valueOf(it.getString(it.getColumnIndexOrThrow("color"))),
          systemMessage = it.getString(it.getColumnIndexOrThrow("prompt")),
          index = it.getInt(it.getColumnIndexOrThrow("index")),
          isDeleted = it.getInt(it.getColumnIndexOrThrow("isDelete")) != 0,
        ),
      )
    }
    _result
  }
}
