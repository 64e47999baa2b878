/*
 * Stores follow-up questions by chat and watches a chat's questions as a Flow that re-runs its
 * query whenever the FollowUpQuestionDb table changes. Setting the shown flag and deleting both go
 * through one execute helper, and like inserts they run in a write transaction.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import unnamed.FollowUpQuestionDb

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class FollowUpQuestionDao_Impl(
  private val __db: RoomDatabase,
) : FollowUpQuestionDao {
  private val __insertAdapterOfFollowUpQuestionDb = object : EntityInsertAdapter<FollowUpQuestionDb>() {
    // nullif(?, 0) binds an id of 0 as NULL, so new questions get their id from the database. OR
    // ABORT makes a duplicate id fail, and because insertAll runs in a transaction, the whole
    // batch is then rolled back.
    override fun createQuery() =
        "INSERT OR ABORT INTO `FollowUpQuestionDb` (`id`,`chatId`,`attachMessageId`,`question`,`wasShown`) VALUES (nullif(?, 0),?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: FollowUpQuestionDb) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.chatId)
      statement.bindLong(3, entity.attachMessageId)
      statement.bindText(4, entity.question)
      statement.bindLong(5, if (entity.wasShown) 1L else 0L)
    }
  }

  public override suspend fun insertAll(questions: List<FollowUpQuestionDb>): Unit =
      performSuspending(__db, false, true) { __insertAdapterOfFollowUpQuestionDb.insert(it, questions) }

  public override fun observeFollowUpQuestions(chatId: Long): Flow<List<FollowUpQuestionDb>> =
      createFlow(__db, false, arrayOf("FollowUpQuestionDb")) {
        it.prepare("SELECT * FROM FollowUpQuestionDb WHERE chatId = ?").use { stmt ->
          stmt.bindLong(1, chatId)
          // Columns are looked up by name, so reading does not depend on the table's column order.
          val _id = getColumnIndex(stmt, "id")
          val _chatId = getColumnIndex(stmt, "chatId")
          val _attachMessageId = getColumnIndex(stmt, "attachMessageId")
          val _question = getColumnIndex(stmt, "question")
          val _wasShown = getColumnIndex(stmt, "wasShown")
          buildList {
            while (stmt.step()) {
              // wasShown is stored as 1 or 0, and any non-zero value reads as true.
              add(FollowUpQuestionDb(stmt.getLong(_id), stmt.getLong(_chatId), stmt.getLong(_attachMessageId),
                  stmt.getText(_question), stmt.getLong(_wasShown).toInt() != 0))
            }
          }
        }
      }

  public override suspend fun wasShown(chatId: Long): Unit = execute("UPDATE FollowUpQuestionDb SET wasShown = 1 WHERE chatId = ?", chatId)

  public override suspend fun removeFollowUpQuestionsByChatId(chatId: Long): Unit =
      execute("DELETE FROM FollowUpQuestionDb WHERE chatId = ?", chatId)

  private suspend fun execute(sql: String, chatId: Long) = performSuspending(__db, false, true) {
    it.prepare(sql).use { stmt ->
      stmt.bindLong(1, chatId)
      stmt.step()
    }
    // The block ends in Unit because step returns a Boolean, which the callers' Unit results do
    // not carry.
    Unit
  }
}
