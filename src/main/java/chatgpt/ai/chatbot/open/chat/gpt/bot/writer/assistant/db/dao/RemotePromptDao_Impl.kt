package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.util.performInTransactionSuspending
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import unnamed.RemotePromptDb

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class RemotePromptDao_Impl(
  private val __db: RoomDatabase,
) : RemotePromptDao {
  private val __insertionAdapterOfRemotePromptDb: EntityInsertionAdapter<RemotePromptDb> = object : EntityInsertionAdapter<RemotePromptDb>(__db) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `RemotePromptDb` (`id`,`text`) VALUES (nullif(?, 0),?)"

    override fun bind(statement: SupportSQLiteStatement, entity: RemotePromptDb) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindString(2, entity.text)
    }
  }

  private val __preparedStmtOfDeleteAllRemotePrompts: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "DELETE FROM RemotePromptDb"
  }

  // Runs the DAO's own implementation inside a single transaction.
  public override suspend fun insertNewRemotePromptsWithClear(prompts: RemotePromptDb) {
    performInTransactionSuspending(__db) {
      // Uses super rather than an unqualified call, which would dispatch back to this override and
      // recurse without end.
      super@RemotePromptDao_Impl.insertNewRemotePromptsWithClear(prompts)
    }
  }

  public override suspend fun insertRemotePrompts(prompts: RemotePromptDb) {
    CoroutinesRoom.execute(__db, true, Callable {
      __db.beginTransaction()
      try {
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
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAllRemotePrompts.release(_stmt)
      }
    })
  }
}
