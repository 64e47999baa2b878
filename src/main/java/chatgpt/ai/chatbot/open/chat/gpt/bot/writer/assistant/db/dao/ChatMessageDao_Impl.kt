package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.performInTransactionSuspending
import androidx.sqlite.db.SupportSQLiteStatement
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageActionDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageTypeDb
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import unnamed.ChatMessage
import unnamed.ChatMessageDb

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class ChatMessageDao_Impl(
  private val __db: RoomDatabase,
) : ChatMessageDao {
  private val __insertionAdapterOfChatMessageDb: EntityInsertionAdapter<ChatMessageDb> = object : EntityInsertionAdapter<ChatMessageDb>(__db) {
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `ChatMessageDb` (`id`,`text`,`reasoningText`,`isAnswer`,`chatMessageStatus`,`createdAt`,`chatId`,`isContextMessage`,`isWebSearch`,`isWebSearchV2WasUsed`,`isImageLiked`,`isReasoningExpanded`,`action`,`chatMessageType`,`remoteMessageId`,`isHidden`,`hiddenReason`,`streamId`,`streamStartedAt`,`lastProcessedChunkIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: ChatMessageDb) {
      statement.bindLong(1, entity.id)
      statement.bindString(2, entity.text)
      val _tmpReasoningText = entity.reasoningText
      if (_tmpReasoningText == null) statement.bindNull(3) else statement.bindString(3, _tmpReasoningText)
      statement.bindLong(4, if (entity.isAnswer) 1L else 0L)
      statement.bindString(5, entity.chatMessageStatus.value)
      statement.bindLong(6, entity.createdAt)
      statement.bindLong(7, entity.chatId)
      statement.bindLong(8, if (entity.isContextMessage) 1L else 0L)
      statement.bindLong(9, if (entity.isWebSearchLegacy) 1L else 0L)
      statement.bindLong(10, if (entity.isWebSearchWasUsed) 1L else 0L)
      val _tmpIsImageLiked = entity.isImageLiked
      if (_tmpIsImageLiked == null) statement.bindNull(11) else statement.bindLong(11, if (_tmpIsImageLiked) 1L else 0L)
      statement.bindLong(12, if (entity.isReasoningExpanded) 1L else 0L)
      val _tmpAction = entity.action
      if (_tmpAction == null) statement.bindNull(13) else statement.bindString(13, _tmpAction.value)
      statement.bindString(14, entity.chatMessageType.value)
      statement.bindString(15, entity.remoteMessageId)
      statement.bindLong(16, if (entity.isHidden) 1L else 0L)
      val _tmpHiddenReason = entity.hiddenReason
      if (_tmpHiddenReason == null) statement.bindNull(17) else statement.bindString(17, _tmpHiddenReason)
      val _tmpStreamId = entity.streamId
      if (_tmpStreamId == null) statement.bindNull(18) else statement.bindString(18, _tmpStreamId)
      val _tmpStreamStartedAt = entity.streamStartedAt
      if (_tmpStreamStartedAt == null) statement.bindNull(19) else statement.bindLong(19, _tmpStreamStartedAt)
      val _tmpLastProcessedChunkIndex = entity.lastProcessedChunkIndex
      if (_tmpLastProcessedChunkIndex == null) statement.bindNull(20) else statement.bindLong(20, _tmpLastProcessedChunkIndex.toLong())
    }
  }

  private val __preparedStmtOfUpdateChatMessageText: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String =
        "UPDATE ChatMessageDb SET text = ?, reasoningText = ?, isWebSearchV2WasUsed = ? WHERE id = ?"
  }

  private val __preparedStmtOfClearTable: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "DELETE FROM ChatMessageDb"
  }

  private val __preparedStmtOfUpdateChatMessageStatus: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "UPDATE ChatMessageDb SET chatMessageStatus = ? WHERE id = ?"
  }

  private val __preparedStmtOfUpdateChatMessageType: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "UPDATE ChatMessageDb SET chatMessageType = ? WHERE id = ?"
  }

  public override fun getMessagesByChatIdFlow(chatId: Long): Flow<List<ChatMessageDb>> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatMessageDb WHERE chatId = ? ORDER BY id ASC", 1)
    _statement.bindLong(1, chatId)
    return CoroutinesRoom.createFlow(__db, true, arrayOf("ChatMessageDb"), Callable {
      query(__db, _statement, false, null).use { _cursor -> readMessages(_cursor) }
    })
  }

  public override suspend fun getMessagesByChatId(chatId: Long): List<ChatMessageDb> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatMessageDb WHERE chatId = ? ORDER BY id ASC", 1)
    _statement.bindLong(1, chatId)
    return select(_statement)
  }

  public override suspend fun deleteChatMessages(chatIds: List<Long>) {
    CoroutinesRoom.execute(__db, true, Callable {
      val _sql = StringBuilder("DELETE FROM ChatMessageDb WHERE chatId IN (")
      chatIds.indices.joinTo(_sql, ",") { "?" }
      val _stmt = __db.compileStatement(_sql.append(")").toString())
      chatIds.forEachIndexed { _index, _item -> _stmt.bindLong(_index + 1, _item) }
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }

  public override suspend fun getLastChatMessage(chatId: Long): ChatMessageDb? {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatMessageDb WHERE chatId = ? ORDER BY id DESC LIMIT 1", 1)
    _statement.bindLong(1, chatId)
    return select(_statement).firstOrNull()
  }

  public override suspend fun insertChatMessageWithData(chatMessage: ChatMessageDb) {
    CoroutinesRoom.execute(__db, true, Callable {
      __db.beginTransaction()
      try {
        __insertionAdapterOfChatMessageDb.insert(chatMessage)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }

  public override suspend fun updateChatMessageText(id: Long, text: String, reasoning: String?, isWebSearchWasUsed: Boolean) {
    execute(__preparedStmtOfUpdateChatMessageText) {
      it.bindString(1, text)
      if (reasoning == null) it.bindNull(2) else it.bindString(2, reasoning)
      it.bindLong(3, if (isWebSearchWasUsed) 1L else 0L)
      it.bindLong(4, id)
    }
  }

  public override suspend fun clearTable() {
    execute(__preparedStmtOfClearTable) {}
  }

  public override suspend fun findChatMessageById(id: Long): ChatMessageDb? {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatMessageDb WHERE id = ?", 1)
    _statement.bindLong(1, id)
    return select(_statement).firstOrNull()
  }

  public override suspend fun updateChatMessageStatus(id: Long, status: ChatMessageStatusDb) {
    execute(__preparedStmtOfUpdateChatMessageStatus) {
      it.bindString(1, status.value)
      it.bindLong(2, id)
    }
  }

  public override suspend fun updateChatMessageType(id: Long, messageType: ChatMessageTypeDb) {
    execute(__preparedStmtOfUpdateChatMessageType) {
      it.bindString(1, messageType.value)
      it.bindLong(2, id)
    }
  }

  // Runs the DAO's own implementation inside a single transaction.
  public override suspend fun updateChatMessagesTextAsBatch(updates: List<ChatMessage>) {
    performInTransactionSuspending(__db) {
      super@ChatMessageDao_Impl.updateChatMessagesTextAsBatch(updates)
    }
  }

  private suspend fun select(_statement: RoomSQLiteQuery): List<ChatMessageDb> =
      CoroutinesRoom.execute(__db, false, null, Callable {
        try {
          query(__db, _statement, false, null).use { _cursor -> readMessages(_cursor) }
        } finally {
          _statement.release()
        }
      })

  private suspend fun execute(_preparedStmt: SharedSQLiteStatement, bind: (SupportSQLiteStatement) -> Unit) {
    CoroutinesRoom.execute(__db, true, Callable {
      val _stmt = _preparedStmt.acquire()
      bind(_stmt)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        _preparedStmt.release(_stmt)
      }
    })
  }

  private fun readMessages(_cursor: Cursor): List<ChatMessageDb> {
    val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfText = getColumnIndexOrThrow(_cursor, "text")
    val _cursorIndexOfReasoningText = getColumnIndexOrThrow(_cursor, "reasoningText")
    val _cursorIndexOfIsAnswer = getColumnIndexOrThrow(_cursor, "isAnswer")
    val _cursorIndexOfChatMessageStatus = getColumnIndexOrThrow(_cursor, "chatMessageStatus")
    val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(_cursor, "createdAt")
    val _cursorIndexOfChatId = getColumnIndexOrThrow(_cursor, "chatId")
    val _cursorIndexOfIsContextMessage = getColumnIndexOrThrow(_cursor, "isContextMessage")
    val _cursorIndexOfIsWebSearch = getColumnIndexOrThrow(_cursor, "isWebSearch")
    val _cursorIndexOfIsWebSearchV2WasUsed = getColumnIndexOrThrow(_cursor, "isWebSearchV2WasUsed")
    val _cursorIndexOfIsImageLiked = getColumnIndexOrThrow(_cursor, "isImageLiked")
    val _cursorIndexOfIsReasoningExpanded = getColumnIndexOrThrow(_cursor, "isReasoningExpanded")
    val _cursorIndexOfAction = getColumnIndexOrThrow(_cursor, "action")
    val _cursorIndexOfChatMessageType = getColumnIndexOrThrow(_cursor, "chatMessageType")
    val _cursorIndexOfRemoteMessageId = getColumnIndexOrThrow(_cursor, "remoteMessageId")
    val _cursorIndexOfIsHidden = getColumnIndexOrThrow(_cursor, "isHidden")
    val _cursorIndexOfHiddenReason = getColumnIndexOrThrow(_cursor, "hiddenReason")
    val _cursorIndexOfStreamId = getColumnIndexOrThrow(_cursor, "streamId")
    val _cursorIndexOfStreamStartedAt = getColumnIndexOrThrow(_cursor, "streamStartedAt")
    val _cursorIndexOfLastProcessedChunkIndex = getColumnIndexOrThrow(_cursor, "lastProcessedChunkIndex")
    val _result = ArrayList<ChatMessageDb>(_cursor.count)
    while (_cursor.moveToNext()) {
      val _tmpStatus = _cursor.getString(_cursorIndexOfChatMessageStatus)
      val _tmpAction = if (_cursor.isNull(_cursorIndexOfAction)) null else _cursor.getString(_cursorIndexOfAction)
      val _tmpType = _cursor.getString(_cursorIndexOfChatMessageType)
      _result.add(ChatMessageDb(
        _cursor.getLong(_cursorIndexOfId),
        _cursor.getString(_cursorIndexOfText),
        if (_cursor.isNull(_cursorIndexOfReasoningText)) null else _cursor.getString(_cursorIndexOfReasoningText),
        _cursor.getInt(_cursorIndexOfIsAnswer) != 0,
        ChatMessageStatusDb.entries.first { it.value == _tmpStatus },
        _cursor.getLong(_cursorIndexOfCreatedAt),
        _cursor.getLong(_cursorIndexOfChatId),
        _cursor.getInt(_cursorIndexOfIsContextMessage) != 0,
        _cursor.getInt(_cursorIndexOfIsWebSearch) != 0,
        _cursor.getInt(_cursorIndexOfIsWebSearchV2WasUsed) != 0,
        if (_cursor.isNull(_cursorIndexOfIsImageLiked)) null else _cursor.getInt(_cursorIndexOfIsImageLiked) != 0,
        _cursor.getInt(_cursorIndexOfIsReasoningExpanded) != 0,
        ChatMessageActionDb.entries.firstOrNull { it.value == _tmpAction },
        ChatMessageTypeDb.entries.firstOrNull { it.value == _tmpType } ?: ChatMessageTypeDb.MainChat,
        _cursor.getString(_cursorIndexOfRemoteMessageId),
        _cursor.getInt(_cursorIndexOfIsHidden) != 0,
        if (_cursor.isNull(_cursorIndexOfHiddenReason)) null else _cursor.getString(_cursorIndexOfHiddenReason),
        if (_cursor.isNull(_cursorIndexOfStreamId)) null else _cursor.getString(_cursorIndexOfStreamId),
        if (_cursor.isNull(_cursorIndexOfStreamStartedAt)) null else _cursor.getLong(_cursorIndexOfStreamStartedAt),
        if (_cursor.isNull(_cursorIndexOfLastProcessedChunkIndex)) null else _cursor.getInt(_cursorIndexOfLastProcessedChunkIndex),
      ))
    }
    return _result
  }
}
