package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatLoadingStateDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatSourceDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatTypeDb
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import unnamed.ChatDb

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class ChatsDao_Impl(
  private val __db: RoomDatabase,
) : ChatsDao {
  private val __insertionAdapterOfChatDb: EntityInsertionAdapter<ChatDb> = object : EntityInsertionAdapter<ChatDb>(__db) {
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `ChatDb` (`id`,`isFinished`,`chatType`,`createdAt`,`lastTimeOpened`,`isPinned`,`appearInHistory`,`remoteChatId`,`remoteChatUpdatedAt`,`chatTitle`,`chatSource`,`chatLoadingState`,`isIncognitoChat`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: ChatDb) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, if (entity.isFinished) 1L else 0L)
      statement.bindString(3, entity.chatType.value)
      statement.bindLong(4, entity.createdAt)
      statement.bindLong(5, entity.lastTimeOpened)
      statement.bindLong(6, if (entity.isPinned) 1L else 0L)
      statement.bindLong(7, if (entity.appearInHistory) 1L else 0L)
      statement.bindString(8, entity.remoteChatId)
      val _tmpRemoteChatUpdatedAt = entity.remoteChatUpdatedAt
      if (_tmpRemoteChatUpdatedAt == null) statement.bindNull(9) else statement.bindLong(9, _tmpRemoteChatUpdatedAt)
      val _tmpChatTitle = entity.chatTitle
      if (_tmpChatTitle == null) statement.bindNull(10) else statement.bindString(10, _tmpChatTitle)
      statement.bindString(11, entity.chatSource.value)
      statement.bindString(12, entity.chatLoadingState.name)
      statement.bindLong(13, if (entity.isIncognitoChat) 1L else 0L)
    }
  }

  private val __preparedStmtOfUpdateRemoteChatId: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "UPDATE ChatDb SET remoteChatId = ? WHERE id = ?"
  }

  private val __preparedStmtOfDeleteChatById: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "DELETE FROM ChatDb WHERE id = ?"
  }

  public override suspend fun insertChat(chat: ChatDb): Long = CoroutinesRoom.execute(__db, true, Callable {
    __db.beginTransaction()
    try {
      val _result = __insertionAdapterOfChatDb.insertAndReturnId(chat)
      __db.setTransactionSuccessful()
      _result
    } finally {
      __db.endTransaction()
    }
  })

  public override fun getAllChatsFlow(): Flow<List<ChatDb>> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatDb", 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("ChatDb"), Callable {
      query(__db, _statement, false, null).use { _cursor -> readChats(_cursor) }
    })
  }

  public override suspend fun getChatById(chatId: Long): ChatDb? {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatDb WHERE id = ?", 1)
    _statement.bindLong(1, chatId)
    return select(_statement).firstOrNull()
  }

  public override suspend fun getChatsByChatType(chatType: ChatTypeDb): List<ChatDb> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatDb WHERE chatType = ?", 1)
    _statement.bindString(1, chatType.value)
    return select(_statement)
  }

  public override suspend fun getActiveChatsByChatType(chatType: ChatTypeDb): List<ChatDb> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatDb WHERE isFinished = 0 AND chatType = ?", 1)
    _statement.bindString(1, chatType.value)
    return select(_statement)
  }

  public override suspend fun updateRemoteChatId(remoteChatId: String, chatId: Long) {
    execute(__preparedStmtOfUpdateRemoteChatId) {
      it.bindString(1, remoteChatId)
      it.bindLong(2, chatId)
    }
  }

  public override suspend fun deleteChatById(chatId: Long) {
    execute(__preparedStmtOfDeleteChatById) { it.bindLong(1, chatId) }
  }

  private suspend fun select(_statement: RoomSQLiteQuery): List<ChatDb> =
      CoroutinesRoom.execute(__db, false, null, Callable {
        try {
          query(__db, _statement, false, null).use { _cursor -> readChats(_cursor) }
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

  private fun readChats(_cursor: Cursor): List<ChatDb> {
    val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfIsFinished = getColumnIndexOrThrow(_cursor, "isFinished")
    val _cursorIndexOfChatType = getColumnIndexOrThrow(_cursor, "chatType")
    val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(_cursor, "createdAt")
    val _cursorIndexOfLastTimeOpened = getColumnIndexOrThrow(_cursor, "lastTimeOpened")
    val _cursorIndexOfIsPinned = getColumnIndexOrThrow(_cursor, "isPinned")
    val _cursorIndexOfAppearInHistory = getColumnIndexOrThrow(_cursor, "appearInHistory")
    val _cursorIndexOfRemoteChatId = getColumnIndexOrThrow(_cursor, "remoteChatId")
    val _cursorIndexOfRemoteChatUpdatedAt = getColumnIndexOrThrow(_cursor, "remoteChatUpdatedAt")
    val _cursorIndexOfChatTitle = getColumnIndexOrThrow(_cursor, "chatTitle")
    val _cursorIndexOfChatSource = getColumnIndexOrThrow(_cursor, "chatSource")
    val _cursorIndexOfChatLoadingState = getColumnIndexOrThrow(_cursor, "chatLoadingState")
    val _cursorIndexOfIsIncognitoChat = getColumnIndexOrThrow(_cursor, "isIncognitoChat")
    val _result = ArrayList<ChatDb>(_cursor.count)
    while (_cursor.moveToNext()) {
      val _tmpChatType = _cursor.getString(_cursorIndexOfChatType)
      val _tmpChatSource = _cursor.getString(_cursorIndexOfChatSource)
      val _tmpChatLoadingState = _cursor.getString(_cursorIndexOfChatLoadingState)
      _result.add(ChatDb(
        _cursor.getLong(_cursorIndexOfId),
        _cursor.getInt(_cursorIndexOfIsFinished) != 0,
        ChatTypeDb.entries.firstOrNull { it.value == _tmpChatType } ?: ChatTypeDb.UNKNOWN,
        _cursor.getLong(_cursorIndexOfCreatedAt),
        _cursor.getLong(_cursorIndexOfLastTimeOpened),
        _cursor.getInt(_cursorIndexOfIsPinned) != 0,
        _cursor.getInt(_cursorIndexOfAppearInHistory) != 0,
        _cursor.getString(_cursorIndexOfRemoteChatId),
        if (_cursor.isNull(_cursorIndexOfRemoteChatUpdatedAt)) null else _cursor.getLong(_cursorIndexOfRemoteChatUpdatedAt),
        if (_cursor.isNull(_cursorIndexOfChatTitle)) null else _cursor.getString(_cursorIndexOfChatTitle),
        ChatSourceDb.entries.first { it.value == _tmpChatSource },
        ChatLoadingStateDb.valueOf(_tmpChatLoadingState),
        _cursor.getInt(_cursorIndexOfIsIncognitoChat) != 0,
      ))
    }
    return _result
  }
}
