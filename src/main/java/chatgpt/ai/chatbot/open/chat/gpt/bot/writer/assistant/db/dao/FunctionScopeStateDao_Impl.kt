/*
 * Writes the status of a chat's tool steps into FunctionScopeStateDb, keyed by message id and
 * type. Each call runs inside one write transaction, so the lookup and the write see the same
 * rows.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FunctionScopeStateTypeDb

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class FunctionScopeStateDao_Impl(
  private val __db: RoomDatabase,
) : FunctionScopeStateDao {
  public override suspend fun updateScopeState(chatId: Long, type: FunctionScopeStateTypeDb, status: String): Unit =
      performSuspending(__db, false, true) { connection ->
        val messageId = connection.prepare("SELECT MAX(id) FROM ChatMessageDb WHERE chatId = ? AND isAnswer = 1").use {
          it.bindLong(1, chatId)
          // MAX(id) yields one row holding NULL when the chat has no answer, and that ends the
          // call without writing anything.
          if (it.step() && !it.isNull(0)) it.getLong(0) else null
        } ?: return@performSuspending
        val updated = connection.prepare("UPDATE FunctionScopeStateDb SET status = ? WHERE messageId = ? AND type = ?").use {
          it.bindText(1, status)
          it.bindLong(2, messageId)
          it.bindText(3, type.value)
          it.step()
          // changes() counts the rows the UPDATE just touched. A count of 0 means the answer has
          // no step of this type yet, so the row is inserted below: for example, answer 42 with no
          // search row gets one.
          connection.prepare("SELECT changes()").use { changes -> changes.step() && changes.getLong(0) > 0 }
        }
        if (!updated) {
          connection.prepare("INSERT INTO FunctionScopeStateDb (messageId, type, status) VALUES (?, ?, ?)").use {
            it.bindLong(1, messageId)
            it.bindText(2, type.value)
            it.bindText(3, status)
            it.step()
          }
        }
      }

  /**
   * Unlike updateScopeState, this matches every message of the chat, not only answers, and it
   * never adds rows.
   */
  public override suspend fun update(type: FunctionScopeStateTypeDb, chatId: Long, status: String): Unit =
      performSuspending(__db, false, true) { connection ->
        connection.prepare(
          "UPDATE FunctionScopeStateDb SET status = ? WHERE type = ? AND messageId IN (SELECT id FROM ChatMessageDb WHERE chatId = ?)"
        ).use {
          it.bindText(1, status)
          it.bindText(2, type.value)
          it.bindLong(3, chatId)
          it.step()
        }
        Unit
      }
}
