/*
 * Writes the web links shown under answers. Every insert runs in one write transaction on the
 * database. The insert adapter is kept in the companion so that ChatMessageDao_Impl.insertLinks
 * reuses the same SQL and bindings on its own connection.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import unnamed.ChatLinkDb

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class ChatLinkDao_Impl(
  private val __db: RoomDatabase,
) : ChatLinkDao {
  public override suspend fun insertChatLinks(links: List<ChatLinkDb>): Unit =
      performSuspending(__db, false, true) { insertAdapter.insert(it, links) }

  internal companion object {
    val insertAdapter = object : EntityInsertAdapter<ChatLinkDb>() {
      // OR REPLACE means a link whose id already exists overwrites the stored row instead of
      // failing the batch.
      override fun createQuery() = "INSERT OR REPLACE INTO `ChatLinkDb` (`id`,`messageId`,`url`,`title`,`icon`) VALUES (?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: ChatLinkDb) {
        statement.bindText(1, entity.id)
        // A null messageId is stored as NULL, which leaves the link tied to no message.
        if (entity.messageId == null) statement.bindNull(2) else statement.bindLong(2, entity.messageId)
        statement.bindText(3, entity.url)
        statement.bindText(4, entity.title)
        statement.bindText(5, entity.icon)
      }
    }
  }
}
