/*
 * Reads and writes story chats by combining plain SQL on ChatDb, ChatMessageDb and
 * StorytellingMessageDb with calls into ChatMessageDao for whole messages. Several queries here
 * return only message ids, and each message is then loaded through getMessageById. Insert writes
 * the story row under the id of its new ChatMessageDb row. Both insert and update wrap the message
 * write and the story write in one transaction, so either both rows change or neither does.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatTypeDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.StorytellingMessageTypeDb
import entity.StorytellingMessageEntity
import unnamed.ChatMessageDb
import unnamed.ChatMessageWithData
import unnamed.FileAttachmentDb

/** The message rows themselves are read and written through [messages] (ChatMessageDao). */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class StorytellingMessageDao_Impl(
  private val __db: RoomDatabase,
  private val messages: ChatMessageDao,
) : StorytellingMessageDao {
  public override suspend fun getChatWithMessages(chatId: Long): StorytellingMessageDao.ChatWithMessages? {
    // The chat is checked first, so a missing chat yields null rather than a chat with an empty
    // message list.
    val exists = selectLongs("SELECT id FROM ChatDb WHERE id = ?", chatId).isNotEmpty()
    return if (exists) StorytellingMessageDao.ChatWithMessages(chatId, messages.getMessagesByChatId(chatId)) else null
  }

  /**
   * Only the newest message id is selected here; selectLongs binds the chat type's value as text
   * unless it is a Long.
   */
  public override suspend fun getLastMessageByChatType(chatType: ChatTypeDb): ChatMessageWithData? = selectLongs(
    "SELECT ChatMessageDb.id FROM ChatMessageDb INNER JOIN ChatDb ON ChatDb.id = ChatMessageDb.chatId WHERE ChatDb.chatType = ? ORDER BY ChatMessageDb.id DESC LIMIT 1",
    chatType.value,
  ).firstOrNull()?.let { messages.getMessageById(it) }

  public override suspend fun getLastUserMessageByChatId(chatId: Long): ChatMessageWithData? = messages.getLastUserMessageByChatId(chatId)

  /**
   * Ids whose message no longer loads through getMessageById are dropped by mapNotNull.
   */
  public override suspend fun getMessagesBySession(sessionId: Long): List<ChatMessageWithData> =
      selectLongs("SELECT id FROM ChatMessageDb WHERE chatId = ? ORDER BY id ASC", sessionId).mapNotNull { messages.getMessageById(it) }

  /**
   * A null id returns null without running a query. The type is stored by its enum name, so a name
   * that StorytellingMessageTypeDb lacks makes valueOf throw.
   */
  public override suspend fun getStorytellingMessage(id: Long?): StorytellingMessageEntity? = if (id == null) null else performSuspending(__db, true, false) { _connection ->
    _connection.prepare("SELECT id, type, partTitle, partSubtitle FROM StorytellingMessageDb WHERE id = ?").use { _stmt ->
      _stmt.bindLong(1, id)
      if (_stmt.step()) StorytellingMessageEntity(_stmt.getLong(0), StorytellingMessageTypeDb.valueOf(_stmt.getText(1)), _stmt.getText(2), _stmt.getText(3)) else null
    }
  }

  public override suspend fun insertChatMessageAndStorytellingMessage(message: ChatMessageDb, storytellingMessage: StorytellingMessageEntity): Long =
      performInTransactionSuspending(__db) {
        messages.insertChatMessageWithData(message)
        // The new row is looked up again by its remoteMessageId to learn its id, so that field
        // must identify a single message. If no row is found, !! throws and the transaction rolls
        // back.
        val id = messages.getRawMessageById(message.remoteMessageId)!!.id
        writeStorytellingMessage(storytellingMessage.copy(id = id))
        id
      }

  public override suspend fun updateChatMessageAndStorytellingMessage(message: ChatMessageDb, storytellingMessage: StorytellingMessageEntity) {
    performInTransactionSuspending(__db) {
      // Only these five columns change; all other message fields stay as they are stored.
      performSuspending(__db, false, true) { _connection ->
        _connection.prepare("UPDATE ChatMessageDb SET text = ?, isAnswer = ?, chatMessageStatus = ?, isContextMessage = ?, chatMessageType = ? WHERE id = ?").use { _stmt ->
          _stmt.bindText(1, message.text)
          _stmt.bindLong(2, if (message.isAnswer) 1L else 0L)
          _stmt.bindText(3, message.chatMessageStatus.value)
          _stmt.bindLong(4, if (message.isContextMessage) 1L else 0L)
          _stmt.bindText(5, message.chatMessageType.value)
          _stmt.bindLong(6, message.id)
          _stmt.step()
        }
      }
      writeStorytellingMessage(storytellingMessage)
    }
  }

  public override suspend fun writeImageMessage(image: FileAttachmentDb): Unit = performSuspending(__db, false, true) {
    // Shares FileAttachmentDao_Impl's replacing adapter, so the image is written with the same
    // column mapping as other attachments.
    FileAttachmentDao_Impl.insertAdapter("INSERT OR REPLACE").insert(it, image)
  }

  private suspend fun writeStorytellingMessage(storytellingMessage: StorytellingMessageEntity): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("INSERT OR REPLACE INTO `StorytellingMessageDb` (`id`,`type`,`partTitle`,`partSubtitle`) VALUES (?,?,?,?)").use { _stmt ->
      _stmt.bindLong(1, storytellingMessage.id)
      _stmt.bindText(2, storytellingMessage.type.name)
      _stmt.bindText(3, storytellingMessage.partTitle)
      _stmt.bindText(4, storytellingMessage.partSubtitle)
      _stmt.step()
    }
  }

  /**
   * Reads column 0 of every row as a Long; a Long argument is bound as an integer and anything
   * else as text.
   */
  private suspend fun selectLongs(sql: String, arg: Any): List<Long> = performSuspending(__db, true, false) { _connection ->
    _connection.prepare(sql).use { _stmt ->
      if (arg is Long) _stmt.bindLong(1, arg) else _stmt.bindText(1, arg.toString())
      val _result = ArrayList<Long>()
      while (_stmt.step()) _result.add(_stmt.getLong(0))
      _result
    }
  }
}
