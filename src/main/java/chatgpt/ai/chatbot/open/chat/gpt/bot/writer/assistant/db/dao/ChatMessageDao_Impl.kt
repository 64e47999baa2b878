/*
 * Reads and writes chat messages and the rows attached to them (file attachments, links, tasks,
 * tool steps and follow-up questions) in the app's SQLite database. Two sets of code reach the
 * same tables: cursor queries with shared prepared statements at the top, and connection-based
 * methods below. New messages are built by newMessage and written by insertMessage, which stores
 * the message and its attachments in one transaction and returns the new id. Messages with their
 * relations come from ChatMessageQuery, which calls back into the four load functions at the end
 * to fill per-message lists. Status, action and type enums are stored as their text value.
 */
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
import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatTypeDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FunctionScopeStateTypeDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ImageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState
import java.util.UUID
import unnamed.AttachmentEntity
import unnamed.ChatLinkDb
import unnamed.ChatMessage
import unnamed.ChatMessageDb
import unnamed.ChatMessageQuery
import unnamed.ChatMessageWithData
import unnamed.FileAttachmentDb
import unnamed.FileEntity
import unnamed.FunctionScopeStateDb
import unnamed.ImageEntity
import unnamed.MusicMetadata
import unnamed.TaskDb
import unnamed.toChatMessage
import unnamed.toChatMessageActionDb
import unnamed.toChatMessageStatusDb
import unnamed.toChatMessageTypeDb
import unnamed.toFileAttachmentDb

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class ChatMessageDao_Impl(
  private val __db: RoomDatabase,
) : ChatMessageDao {
  /**
   * Used only by insertChatMessageWithData. nullif(?, 0) turns an id of 0 into NULL, so SQLite
   * assigns a new rowid. Any other id is kept, and OR ABORT makes a clash with an existing row
   * throw.
   */
  private val __insertionAdapterOfChatMessageDb: EntityInsertionAdapter<ChatMessageDb> = object : EntityInsertionAdapter<ChatMessageDb>(__db) {
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `ChatMessageDb` (`id`,`text`,`reasoningText`,`isAnswer`,`chatMessageStatus`,`createdAt`,`chatId`,`isContextMessage`,`isWebSearch`,`isWebSearchV2WasUsed`,`isImageLiked`,`isReasoningExpanded`,`action`,`chatMessageType`,`remoteMessageId`,`isHidden`,`hiddenReason`,`streamId`,`streamStartedAt`,`lastProcessedChunkIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // The binding order must match the column list in createQuery. Nullable fields bind NULL,
    // Booleans bind 1 or 0, and enums bind their value text.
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
      // isWebSearchLegacy is stored in the isWebSearch column and isWebSearchWasUsed in
      // isWebSearchV2WasUsed; readMessages maps them back in the same order.
      statement.bindLong(9, if (entity.isWebSearchLegacy) 1L else 0L)
      statement.bindLong(10, if (entity.isWebSearchWasUsed) 1L else 0L)
      val _tmpIsImageLiked = entity.isImageLiked
      // isImageLiked has three states: NULL for no vote, 1 for liked and 0 for not liked.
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

  /**
   * execute acquires this shared statement and returns it after each run, so one compiled UPDATE
   * serves every call.
   */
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

  /**
   * The flag true reads inside a transaction. The flow re-queries after every change to
   * ChatMessageDb and emits the chat's messages oldest id first.
   */
  public override fun getMessagesByChatIdFlow(chatId: Long): Flow<List<ChatMessageDb>> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatMessageDb WHERE chatId = ? ORDER BY id ASC", 1)
    _statement.bindLong(1, chatId)
    return CoroutinesRoom.createFlow(__db, true, arrayOf("ChatMessageDb"), Callable {
      query(__db, _statement, false, null).use { _cursor -> readMessages(_cursor) }
    })
  }

  /**
   * Same query as the flow, run once; select releases the statement afterwards.
   */
  public override suspend fun getMessagesByChatId(chatId: Long): List<ChatMessageDb> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatMessageDb WHERE chatId = ? ORDER BY id ASC", 1)
    _statement.bindLong(1, chatId)
    return select(_statement)
  }

  /**
   * Adds one "?" per chat id. For example, ids [3, 8] give "IN (?,?)", with 3 bound at 1 and 8 at
   * 2.
   */
  public override suspend fun deleteChatMessages(chatIds: List<Long>) {
    CoroutinesRoom.execute(__db, true, Callable {
      val _sql = StringBuilder("DELETE FROM ChatMessageDb WHERE chatId IN (")
      chatIds.indices.joinTo(_sql, ",") { "?" }
      __db.compileStatement(_sql.append(")").toString()).use { _stmt ->
        chatIds.forEachIndexed { _index, _item -> _stmt.bindLong(_index + 1, _item) }
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Sorting by id descending with LIMIT 1 picks the last inserted row, and firstOrNull gives null
   * for a chat with no messages.
   */
  public override suspend fun getLastChatMessage(chatId: Long): ChatMessageDb? {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatMessageDb WHERE chatId = ? ORDER BY id DESC LIMIT 1", 1)
    _statement.bindLong(1, chatId)
    return select(_statement).firstOrNull()
  }

  /**
   * A nonzero id that already exists makes the OR ABORT insert throw, and the transaction then
   * ends without committing.
   */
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

  /**
   * Binds in placeholder order: text, then reasoning (null clears the column), then the web flag
   * as 1 or 0, then id. An unknown id updates no row.
   */
  public override suspend fun updateChatMessageText(id: Long, text: String, reasoning: String?, isWebSearchWasUsed: Boolean) {
    execute(__preparedStmtOfUpdateChatMessageText) {
      it.bindString(1, text)
      if (reasoning == null) it.bindNull(2) else it.bindString(2, reasoning)
      it.bindLong(3, if (isWebSearchWasUsed) 1L else 0L)
      it.bindLong(4, id)
    }
  }

  /**
   * Removes every message row of every chat.
   */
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
    // If any single update throws, the whole transaction rolls back and none of the texts in
    // [updates] change.
    performInTransactionSuspending(__db) {
      super@ChatMessageDao_Impl.updateChatMessagesTextAsBatch(updates)
    }
  }

  /**
   * Runs outside a transaction. The statement is released in finally even when the read throws, so
   * a caller must not reuse it afterwards.
   */
  private suspend fun select(_statement: RoomSQLiteQuery): List<ChatMessageDb> =
      CoroutinesRoom.execute(__db, false, null, Callable {
        try {
          query(__db, _statement, false, null).use { _cursor -> readMessages(_cursor) }
        } finally {
          _statement.release()
        }
      })

  /**
   * Binds before opening the transaction. Each write then commits on its own, and the shared
   * statement goes back to its owner in finally whether or not the update succeeded.
   */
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

  /**
   * Looks each column index up once by name, so the table's column order does not matter, but a
   * missing column throws. Rows are added in cursor order.
   */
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
      // Status text must match a ChatMessageStatusDb value, or first throws
      // NoSuchElementException. An unknown action reads as null, and an unknown type falls back to
      // MainChat.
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

  // ------ Room 2.7 connection API: the queries of the chat data sources ------

  private val __insertAdapter = object : EntityInsertAdapter<ChatMessageDb>() {
    // Same SQL and id rule as the older adapter, bound through the connection API. insertMessage
    // and insertChatMessagesAndImages use it.
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `ChatMessageDb` (`id`,`text`,`reasoningText`,`isAnswer`,`chatMessageStatus`,`createdAt`,`chatId`,`isContextMessage`,`isWebSearch`,`isWebSearchV2WasUsed`,`isImageLiked`,`isReasoningExpanded`,`action`,`chatMessageType`,`remoteMessageId`,`isHidden`,`hiddenReason`,`streamId`,`streamStartedAt`,`lastProcessedChunkIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // The local helpers bind NULL for a null value. For example, isImageLiked true binds 1, false
    // binds 0 and null binds NULL.
    override fun bind(statement: SQLiteStatement, entity: ChatMessageDb) {
      fun text(index: Int, value: String?) = if (value == null) statement.bindNull(index) else statement.bindText(index, value)
      fun long(index: Int, value: Long?) = if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
      fun flag(value: Boolean) = if (value) 1L else 0L
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.text)
      text(3, entity.reasoningText)
      statement.bindLong(4, flag(entity.isAnswer))
      statement.bindText(5, entity.chatMessageStatus.value)
      statement.bindLong(6, entity.createdAt)
      statement.bindLong(7, entity.chatId)
      statement.bindLong(8, flag(entity.isContextMessage))
      statement.bindLong(9, flag(entity.isWebSearchLegacy))
      statement.bindLong(10, flag(entity.isWebSearchWasUsed))
      long(11, entity.isImageLiked?.let { flag(it) })
      statement.bindLong(12, flag(entity.isReasoningExpanded))
      text(13, entity.action?.value)
      statement.bindText(14, entity.chatMessageType.value)
      statement.bindText(15, entity.remoteMessageId)
      statement.bindLong(16, flag(entity.isHidden))
      text(17, entity.hiddenReason)
      text(18, entity.streamId)
      long(19, entity.streamStartedAt)
      long(20, entity.lastProcessedChunkIndex?.toLong())
    }
  }

  private fun now() = System.currentTimeMillis()

  /**
   * Stamps createdAt with the current time and leaves every field not named here at
   * ChatMessageDb's defaults. Unless overridden, a message counts as context, is MainChat and has
   * no action.
   */
  private fun newMessage(chatId: Long, text: String, isAnswer: Boolean, status: ChatMessageStatusDb, isContextMessage: Boolean = true,
      action: ChatMessageAction? = null, type: ChatMessageType = ChatMessageType.MainChat) = ChatMessageDb(
    text = text, reasoningText = null, isAnswer = isAnswer, chatMessageStatus = status, createdAt = now(), chatId = chatId,
    isContextMessage = isContextMessage, isWebSearchWasUsed = false, isReasoningExpanded = false,
    action = action?.toChatMessageActionDb(), chatMessageType = type.toChatMessageTypeDb(),
  )

  /**
   * In one write transaction, inserts the message, takes the rowid SQLite returns and writes it
   * into each attachment's messageId before inserting the attachments. A failure in either step
   * rolls both back. Attachments whose id already exists are replaced.
   */
  private suspend fun insertMessage(message: ChatMessageDb, attachments: List<FileAttachmentDb> = emptyList()): Long =
      performSuspending(__db, false, true) { connection ->
        val id = __insertAdapter.insertAndReturnId(connection, message)
        FileAttachmentDao_Impl.insertAdapter("INSERT OR REPLACE").insert(connection, attachments.map { it.copy(messageId = id) })
        id
      }

  /** Runs [sql] once with [args] bound in order (Long, Boolean as 0/1, null, else text). */
  private suspend fun write(sql: String, vararg args: Any?): Unit = performSuspending(__db, false, true) { connection ->
    bindAndStep(connection, sql, args.toList())
  }

  /**
   * SQLite parameters are 1-based, hence index + 1. For example, args (true, "dmca", 42) bind 1,
   * "dmca" and 42. The statement is stepped once, which suits writes; a SELECT here would read
   * only its first row and drop it.
   */
  private fun bindAndStep(connection: SQLiteConnection, sql: String, args: List<Any?>) {
    connection.prepare(sql).use { stmt ->
      args.forEachIndexed { index, arg ->
        when (arg) {
          null -> stmt.bindNull(index + 1)
          is Long -> stmt.bindLong(index + 1, arg)
          is Int -> stmt.bindLong(index + 1, arg.toLong())
          is Boolean -> stmt.bindLong(index + 1, if (arg) 1L else 0L)
          else -> stmt.bindText(index + 1, arg.toString())
        }
      }
      stmt.step()
    }
  }

  /**
   * Read-only and outside a transaction. [kind] selects the query inside ChatMessageQuery. Callers
   * cast the result: kind 2 to a list, and kinds 0, 1 and 3 to a single nullable row. Passing this
   * lets the query call the load functions below.
   */
  private suspend fun messageQuery(key: Long, kind: Int): Any? =
      performSuspending(__db, true, false) { ChatMessageQuery(key, this, kind).invoke(it) }

  /**
   * OR ABORT makes an attachment whose id already exists throw instead of replacing it, unlike
   * updateImage.
   */
  public override suspend fun insertImage(image: ImageEntity): Unit = performSuspending(__db, false, true) {
    FileAttachmentDao_Impl.insertAdapter("INSERT OR ABORT").insert(it, image.toFileAttachmentDb())
  }

  public override suspend fun insertImageMessage(title: String, sessionId: String, prompt: String, chatId: Long,
      action: ChatMessageAction, imageCount: Int): ChatMessage {
    // Builds one placeholder image per requested count, each with a fresh random id and the
    // Processing sync state. An imageCount of 0 gives a message with no images.
    val images = List(imageCount) {
      ImageEntity(UUID.randomUUID().toString(), null, "", null, 0, prompt, null, null, null, null, ImageType.GENERATION, title,
          FileSyncState.Processing)
    }
    // The answer starts with empty text and Processing status; insertMessage links the images to
    // its new id.
    val id = insertMessage(newMessage(chatId, "", true, ChatMessageStatusDb.Processing, action = action), images.map { it.toFileAttachmentDb() })
    // Reloads the message so it returns with its attachments. Either !! throws if the row is gone
    // or cannot be converted.
    return getMessageById(id)!!.toChatMessage()!!
  }

  /**
   * Stored as Completed at once, with a single music attachment carrying the title and count.
   */
  public override suspend fun insertInitialMusicMessage(chatId: Long, text: String, title: String, count: Int): Long = insertMessage(
    newMessage(chatId, text, true, ChatMessageStatusDb.Completed, action = ChatMessageAction.GenerateMusic),
    listOf(FileAttachmentDb(UUID.randomUUID().toString(), null, "", null, musicMetadata = MusicMetadata(title, count, ""))),
  )

  /**
   * Each URL serves as both url and title, with an empty icon and a random id. All links are tied
   * to [messageId] and written in one transaction.
   */
  public override suspend fun insertLinks(messageId: Long, urls: List<String>): Unit = performSuspending(__db, false, true) {
    ChatLinkDao_Impl.insertAdapter.insert(it, urls.map { url -> ChatLinkDb(UUID.randomUUID().toString(), messageId, url, url, "") })
  }

  /**
   * When hasError is true the row is stored as Error right away, so no Processing answer is left
   * waiting.
   */
  public override suspend fun insertNewEmptyAnswer(chatId: Long, hasError: Boolean): Long =
      insertMessage(newMessage(chatId, "", true, if (hasError) ChatMessageStatusDb.Error else ChatMessageStatusDb.Processing))

  public override suspend fun insertReport(report: AttachmentEntity): Unit = performSuspending(__db, false, true) {
    FileAttachmentDao_Impl.insertAdapter("INSERT OR REPLACE").insert(it, report.toFileAttachmentDb())
  }

  /**
   * A user message with a file is Completed at once, and the file becomes its only attachment.
   */
  public override suspend fun insertUserMessage(text: String, chatId: Long, file: FileEntity): Long =
      insertMessage(newMessage(chatId, text, false, ChatMessageStatusDb.Completed), listOf(file.toFileAttachmentDb()))

  /**
   * Starts as Processing; setUserMessageSentStatusById later writes the send result.
   */
  public override suspend fun insertUserMessage(text: String, chatId: Long, isContextMessage: Boolean, type: ChatMessageType): Long =
      insertMessage(newMessage(chatId, text, false, ChatMessageStatusDb.Processing, isContextMessage, type = type))

  /**
   * An answer with isContextMessage false, which is the shape getWelcomeMessageByChatId searches
   * for.
   */
  public override suspend fun insertWelcomeMessage(text: String, chatId: Long): Long =
      insertMessage(newMessage(chatId, text, true, ChatMessageStatusDb.Completed, isContextMessage = false))

  /**
   * Finds the local id by remote id, then loads the full row through findChatMessageById. Gives
   * null when nothing matches, and takes the first row SQLite returns if several share the remote
   * id.
   */
  public override suspend fun getRawMessageById(remoteMessageId: String): ChatMessageDb? = performSuspending(__db, true, false) {
    it.prepare("SELECT id FROM ChatMessageDb WHERE remoteMessageId = ?").use { stmt ->
      stmt.bindText(1, remoteMessageId)
      if (stmt.step()) stmt.getLong(0) else null
    }
  }?.let { findChatMessageById(it) }

  /**
   * Returns without writing when the message is missing, because each question row needs the
   * message's chatId.
   */
  public override suspend fun insertFollowUpQuestions(messageId: Long, questions: List<Any?>) {
    val chatId = findChatMessageById(messageId)?.chatId ?: return
    performSuspending(__db, false, true) { connection ->
      questions.filterNotNull().forEach {
        // Null questions are dropped. Every other one is stored through toString with wasShown 0,
        // and all are written in one transaction.
        bindAndStep(connection, "INSERT INTO FollowUpQuestionDb (chatId, attachMessageId, question, wasShown) VALUES (?, ?, ?, 0)",
            listOf(chatId, messageId, it.toString()))
      }
    }
  }

  public override suspend fun getChatWithMessages(chatId: Long): List<ChatMessageWithData> = getChatMessagesByChatId(chatId)

  /**
   * Writes the database enum's text, the same form readMessages and the converters read back.
   */
  public override suspend fun setMessageStatusById(id: Long, status: ChatMessageStatus): Unit =
      write("UPDATE ChatMessageDb SET chatMessageStatus = ? WHERE id = ?", status.toChatMessageStatusDb().value, id)

  /**
   * The Int vote is bound as a long into isImageLiked; on reading, any nonzero value counts as
   * liked.
   */
  public override suspend fun setVoteReactionById(messageId: Long, voteReaction: Int): Unit =
      write("UPDATE ChatMessageDb SET isImageLiked = ? WHERE id = ?", voteReaction, messageId)

  public override suspend fun deleteMessagesByChatId(chatId: Long): Unit = write("DELETE FROM ChatMessageDb WHERE chatId = ?", chatId)

  public override suspend fun removeChatMessageById(id: Long): Unit = write("DELETE FROM ChatMessageDb WHERE id = ?", id)

  public override suspend fun removeChatMessagesAndDataByIds(remoteMessageIds: List<String>): Unit =
      performSuspending(__db, false, true) { connection ->
        val _sql = StringBuilder("DELETE FROM ChatMessageDb WHERE remoteMessageId IN (")
        // One placeholder per remote id, bound in list order by bindAndStep.
        appendPlaceholders(_sql, remoteMessageIds.size)
        bindAndStep(connection, _sql.append(")").toString(), remoteMessageIds)
      }

  public override suspend fun removeImageByAttachmentId(attachmentId: String): Unit =
      write("DELETE FROM FileAttachmentDb WHERE id = ?", attachmentId)

  /**
   * Deletes user messages left in Error in unfinished chats of one type. The ordinal indexes
   * ChatTypeDb.entries directly, so ChatType and ChatTypeDb must list their constants in the same
   * order, and an ordinal out of range throws IndexOutOfBoundsException.
   */
  public override suspend fun removeNotSentMessages(chatTypeOrdinal: Int): Unit = write(
    "DELETE FROM ChatMessageDb WHERE isAnswer = 0 AND chatMessageStatus = ? AND chatId IN (SELECT id FROM ChatDb WHERE chatType = ? AND isFinished = 0)",
    ChatMessageStatusDb.Error.value, ChatTypeDb.entries[chatTypeOrdinal].value,
  )

  public override suspend fun saveRemoteMessages(remoteChatId: String, messages: List<Any>, photoCasesType: PhotoCasesType?) {
    // Finds the local chat by its remote id; with no match the method returns and changes nothing.
    val chatId = performSuspending(__db, true, false) {
      it.prepare("SELECT id FROM ChatDb WHERE remoteChatId = ?").use { stmt ->
        stmt.bindText(1, remoteChatId)
        if (stmt.step()) stmt.getLong(0) else null
      }
    } ?: return
    // Removes the chat's stored messages before inserting the remote list.
    deleteMessagesByChatId(chatId)
    // Rewrites chatId on every ChatMessage so the remote list lands in the local chat; other items
    // pass through and insertChatMessagesAndImages skips them.
    insertChatMessagesAndImages(messages.map { if (it is ChatMessage) it.copy(chatId = chatId) else it })
  }

  public override suspend fun setHiddenById(id: Long): Unit =
      write("UPDATE ChatMessageDb SET isHidden = ?, hiddenReason = ? WHERE id = ?", true, "dmca", id)

  /**
   * Only the chat's highest-id message changes, and only while it is Processing. For example, with
   * message 5 Completed and message 7 Processing, 7 becomes Completed; if 7 is in Error, nothing
   * changes.
   */
  public override suspend fun setLastMessageIsCompleteByChatId(chatId: Long): Unit = write(
    "UPDATE ChatMessageDb SET chatMessageStatus = ? WHERE id = (SELECT MAX(id) FROM ChatMessageDb WHERE chatId = ?) AND chatMessageStatus = ?",
    ChatMessageStatusDb.Completed.value, chatId, ChatMessageStatusDb.Processing.value,
  )

  public override suspend fun setMessageStatusAsCompletedById(id: Long): Unit = setMessageStatusById(id, ChatMessageStatus.Completed)

  public override suspend fun setMessageTypeById(id: Long, type: ChatMessageType): Unit =
      updateChatMessageType(id, type.toChatMessageTypeDb())

  /**
   * The streamId IS NOT NULL test makes this a no-op for rows whose stream fields are already
   * clear.
   */
  public override suspend fun clearStreamFieldsById(id: Long): Unit = write(
    "\n        UPDATE ChatMessageDb\n        SET streamId = NULL, streamStartedAt = NULL, lastProcessedChunkIndex = NULL\n        WHERE id = ? AND streamId IS NOT NULL", id)

  public override suspend fun setReasoningExpandedById(id: Long, expanded: Boolean): Unit =
      write("UPDATE ChatMessageDb SET isReasoningExpanded = ? WHERE id = ?", expanded, id)

  /**
   * Every Processing message of the chat becomes Error, and messages in other statuses keep
   * theirs.
   */
  public override suspend fun completeErrorMessages(chatId: Long): Unit = write(
    "UPDATE ChatMessageDb SET chatMessageStatus = ? WHERE chatId = ? AND chatMessageStatus = ?",
    ChatMessageStatusDb.Error.value, chatId, ChatMessageStatusDb.Processing.value,
  )

  public override suspend fun setUserMessageSentStatusById(id: Long, status: ChatMessageStatus): Unit = setMessageStatusById(id, status)

  /**
   * A null chatId returns an empty list without touching the database.
   */
  public override suspend fun getChatMessagesByChatId(chatId: Long?): List<ChatMessageWithData> =
      if (chatId == null) emptyList() else messageQuery(chatId, 2) as List<ChatMessageWithData>

  /**
   * Upserts the given attachments onto the message, then detaches the rest by setting their
   * messageId to NULL; those rows are kept, not deleted. For example, if a message holds a, b and
   * c and [attachments] is [a, d], then a and d point at it afterwards, while b and c point at
   * nothing.
   */
  public override suspend fun updateAttachmentsOrRemoveById(messageId: Long, attachments: List<AttachmentEntity>) {
    performSuspending(__db, false, true) { connection ->
      FileAttachmentDao_Impl.insertAdapter("INSERT OR REPLACE").insert(connection, attachments.map { it.toFileAttachmentDb().copy(messageId = messageId) })
      val _sql = StringBuilder("UPDATE FileAttachmentDb SET messageId = NULL WHERE messageId = ? AND id NOT IN (")
      appendPlaceholders(_sql, attachments.size)
      // messageId is bound first, then the attachment ids, matching the placeholder order of the
      // SQL.
      bindAndStep(connection, _sql.append(")").toString(), listOf<Any?>(messageId) + attachments.map { it.id })
    }
  }

  /**
   * Writes only these six columns; createdAt, isHidden, the other flags and the stream fields keep
   * their stored values.
   */
  public override suspend fun updateChatMessage(message: ChatMessage): Unit = write(
    "UPDATE ChatMessageDb SET text = ?, reasoningText = ?, chatMessageStatus = ?, chatMessageType = ?, isWebSearchV2WasUsed = ?, remoteMessageId = ? WHERE id = ?",
    message.text, message.reasoningText, message.chatMessageStatus.toChatMessageStatusDb().value,
    message.chatMessageType.toChatMessageTypeDb().value, message.isWebSearchWasUsed, message.remoteMessageId, message.id,
  )

  /**
   * DISTINCT returns each chat at most once. For example, given ids [1, 2, 3] where chat 2 has two
   * messages with a streamId, the result is [2].
   */
  public override suspend fun getChatIdsWithPersistedStream(chatIds: List<Long>): List<Long> = performSuspending(__db, true, false) {
    val _sql = StringBuilder("SELECT DISTINCT chatId FROM ChatMessageDb WHERE streamId IS NOT NULL AND chatId IN (")
    appendPlaceholders(_sql, chatIds.size)
    it.prepare(_sql.append(")").toString()).use { stmt ->
      chatIds.forEachIndexed { index, id -> stmt.bindLong(index + 1, id) }
      buildList { while (stmt.step()) add(stmt.getLong(0)) }
    }
  }

  /**
   * Goes through the shared-statement update on the older path.
   */
  public override suspend fun updateChatMessageText(message: ChatMessage): Unit =
      updateChatMessageText(message.id, message.text, message.reasoningText, message.isWebSearchWasUsed)

  public override suspend fun updateChatMessageTextById(id: Long, text: String, reasoningText: String): Unit =
      write("UPDATE ChatMessageDb SET text = ?, reasoningText = ? WHERE id = ?", text, reasoningText, id)

  public override suspend fun updateChatMessageTextById(id: Long, text: String): Unit =
      write("UPDATE ChatMessageDb SET text = ? WHERE id = ?", text, id)

  /**
   * OR REPLACE overwrites a stored attachment with the same id, or inserts the row when that id is
   * new.
   */
  public override suspend fun updateImage(image: ImageEntity): Unit = performSuspending(__db, false, true) {
    FileAttachmentDao_Impl.insertAdapter("INSERT OR REPLACE").insert(it, image.toFileAttachmentDb())
  }

  /**
   * Keeps only attachments that have an image type set in their image metadata.
   */
  public override suspend fun getImageAttachmentsById(messageId: Long): List<FileAttachmentDb> =
      attachments("SELECT * FROM FileAttachmentDb WHERE messageId = ? AND image_metadata_imageType IS NOT NULL", messageId)

  /**
   * The WHERE test on ChatMessageDb.chatId drops attachments with no message, since their joined
   * chatId is NULL, so this LEFT JOIN returns only linked rows.
   */
  public override suspend fun getImagesByChatId(chatId: Long): List<FileAttachmentDb> = attachments(
    "SELECT FileAttachmentDb.* FROM FileAttachmentDb LEFT JOIN ChatMessageDb ON ChatMessageDb.id = FileAttachmentDb.messageId WHERE ChatMessageDb.chatId = ?",
    chatId,
  )

  /**
   * Reads outside a transaction, binds the single key at 1 and maps the rows with
   * FileAttachmentDao_Impl.readAttachments.
   */
  private suspend fun attachments(sql: String, key: Long): List<FileAttachmentDb> = performSuspending(__db, true, false) {
    it.prepare(sql).use { stmt ->
      stmt.bindLong(1, key)
      FileAttachmentDao_Impl.readAttachments(stmt)
    }
  }

  public override suspend fun getLastMessageByChatId(chatId: Long): ChatMessageWithData? = messageQuery(chatId, 0) as ChatMessageWithData?

  public override suspend fun getLastUserMessageByChatId(chatId: Long): ChatMessageWithData? = messageQuery(chatId, 3) as ChatMessageWithData?

  public override suspend fun updateStreamFieldsById(id: Long, text: String, streamStartedAt: Long?, lastProcessedChunkIndex: Int?): Unit =
      write("UPDATE ChatMessageDb SET streamId = ?, streamStartedAt = ?, lastProcessedChunkIndex = ? WHERE id = ?",
          text, streamStartedAt, lastProcessedChunkIndex, id)

  /**
   * Kind 1 is keyed by the message id, not by a chat id.
   */
  public override suspend fun getMessageById(id: Long): ChatMessageWithData? = messageQuery(id, 1) as ChatMessageWithData?

  public override suspend fun getMusicGenerationMessageByTaskId(taskId: String): ChatMessageWithData? = performSuspending(__db, true, false) {
    // Takes the first message whose attachment carries this music task id, then reloads it with
    // its relations. Gives null when no attachment matches.
    it.prepare(
      "\n        SELECT ChatMessageDb.*\n        FROM ChatMessageDb\n        INNER JOIN FileAttachmentDb ON FileAttachmentDb.messageId = ChatMessageDb.id\n        WHERE FileAttachmentDb.music_metadata_taskId = ?\n        "
    ).use { stmt ->
      stmt.bindText(1, taskId)
      // The id column is looked up by name, since the query selects all of the message's columns.
      if (stmt.step()) stmt.getLong(getColumnIndexOrThrow(stmt, "id")) else null
    }
  }?.let { getMessageById(it) }

  /**
   * Watches all five tables, so a change to attachments, links, tasks or tool steps also re-emits
   * the chat's full list (kind 2).
   */
  public override fun observeChatWithMessages(chatId: Long): Flow<List<ChatMessageWithData>> =
      createFlow(__db, true, arrayOf("FileAttachmentDb", "ChatLinkDb", "TaskDb", "FunctionScopeStateDb", "ChatMessageDb")) {
        ChatMessageQuery(chatId, this, 2).invoke(it) as List<ChatMessageWithData>
      }

  /**
   * Picks the earliest answer that is not a context message, which is the row insertWelcomeMessage
   * writes.
   */
  public override suspend fun getWelcomeMessageByChatId(chatId: Long): ChatMessageWithData? = performSuspending(__db, true, false) {
    it.prepare("SELECT id FROM ChatMessageDb WHERE chatId = ? AND isAnswer = 1 AND isContextMessage = 0 ORDER BY id ASC LIMIT 1").use { stmt ->
      stmt.bindLong(1, chatId)
      if (stmt.step()) stmt.getLong(0) else null
    }
  }?.let { getMessageById(it) }

  // Not processing but completed gives PartlyCompleted, completed gives Completed, else Processing.
  public override suspend fun insertAnswer(chatId: Long, text: String, isCompleted: Boolean, action: ChatMessageAction,
      isProcessing: Boolean, type: ChatMessageType): Long {
    // Branch order matters: with the two conditions swapped, a completed answer that is not
    // processing would get Completed. isProcessing false with isCompleted true gives
    // PartlyCompleted, both true give Completed, and isCompleted false gives Processing.
    val status = when {
      !isProcessing && isCompleted -> ChatMessageStatusDb.PartlyCompleted
      isCompleted -> ChatMessageStatusDb.Completed
      else -> ChatMessageStatusDb.Processing
    }
    return insertMessage(newMessage(chatId, text, true, status, action = action, type = type))
  }

  /**
   * The whole batch runs in one transaction, so a clashing nonzero id aborts it and rolls back the
   * messages inserted before it. Items that are not ChatMessage are skipped, and each message
   * keeps its own id.
   */
  public override suspend fun insertChatMessagesAndImages(messages: List<Any>): Unit = performSuspending(__db, false, true) { connection ->
    messages.filterIsInstance<ChatMessage>().forEach { message ->
      val messageId = __insertAdapter.insertAndReturnId(connection, ChatMessageDb(
        message.id, message.text, message.reasoningText, message.isAnswer, message.chatMessageStatus.toChatMessageStatusDb(),
        message.createdAt, message.chatId, message.isContextMessage, message.isWebSearch, message.isWebSearchWasUsed,
        message.isImageLiked, message.isReasoningExpanded, message.action?.toChatMessageActionDb(),
        message.chatMessageType.toChatMessageTypeDb(), message.remoteMessageId, message.isHidden, message.hiddenReason,
      ))
      // Attachments are re-pointed to the id the insert returned; entries that are not
      // AttachmentEntity are skipped.
      FileAttachmentDao_Impl.insertAdapter("INSERT OR REPLACE").insert(connection,
          message.attachments.filterIsInstance<AttachmentEntity>().map { it.toFileAttachmentDb().copy(messageId = messageId) })
    }
  }

  /**
   * A null text falls back to the first file's prompt, and to "" when there are no files or the
   * first has no prompt.
   */
  public override suspend fun insertFileMessage(text: String?, files: List<FileEntity>, chatId: Long): Long = insertMessage(
    newMessage(chatId, text ?: files.firstOrNull()?.filePrompt.orEmpty(), false, ChatMessageStatusDb.Completed),
    files.map { it.toFileAttachmentDb() },
  )

  // ------ Relations of ChatMessageWithData (ChatMessageQuery fills its four maps through these) ------

  private fun <T> loadRelation(connection: SQLiteConnection, map: LongSparseArray<ArrayList<T>>, table: String,
      read: (SQLiteStatement) -> List<T>, messageIdOf: (T) -> Long?) {
    // An empty map needs no query.
    if (map.isEmpty()) return
    // More than 999 keys are split into smaller maps, each loaded through this same function. That
    // keeps every IN list within SQLite's usual limit of 999 bound parameters.
    if (map.size() > 999) {
      recursiveFetchLongSparseArray(map, true) { loadRelation(connection, it, table, read, messageIdOf) }
      return
    }
    // The table name is put straight into the SQL; only the four fixed names passed by the loaders
    // below reach it.
    val _sql = StringBuilder("SELECT * FROM `$table` WHERE `messageId` IN (")
    appendPlaceholders(_sql, map.size())
    connection.prepare(_sql.append(")").toString()).use { stmt ->
      for (index in 0 until map.size()) stmt.bindLong(index + 1, map.keyAt(index))
      // Only keys that already hold a list in [map] receive rows; rows with a null messageId or an
      // id missing from the map are dropped.
      read(stmt).forEach { row -> messageIdOf(row)?.let { map.get(it)?.add(row) } }
    }
  }

  fun loadFileAttachments(connection: SQLiteConnection, map: LongSparseArray<ArrayList<FileAttachmentDb>>) =
      loadRelation(connection, map, "FileAttachmentDb", FileAttachmentDao_Impl::readAttachments) { it.messageId }

  fun loadChatLinks(connection: SQLiteConnection, map: LongSparseArray<ArrayList<ChatLinkDb>>) =
      loadRelation(connection, map, "ChatLinkDb", { stmt ->
        val c = listOf("id", "messageId", "url", "title", "icon").map { getColumnIndexOrThrow(stmt, it) }
        buildList {
          while (stmt.step()) {
            add(ChatLinkDb(stmt.getText(c[0]), if (stmt.isNull(c[1])) null else stmt.getLong(c[1]), stmt.getText(c[2]), stmt.getText(c[3]), stmt.getText(c[4])))
          }
        }
      }) { it.messageId }

  fun loadTasks(connection: SQLiteConnection, map: LongSparseArray<ArrayList<TaskDb>>) =
      loadRelation(connection, map, "TaskDb", TaskDao_Impl::readTasks) { it.messageId }

  fun loadFunctionScopeStates(connection: SQLiteConnection, map: LongSparseArray<ArrayList<FunctionScopeStateDb>>) =
      loadRelation(connection, map, "FunctionScopeStateDb", { stmt ->
        val c = listOf("id", "messageId", "type", "status").map { getColumnIndexOrThrow(stmt, it) }
        buildList {
          while (stmt.step()) {
            // Type text that matches no FunctionScopeStateTypeDb value reads as UNKNOWN instead of
            // throwing.
            val type = stmt.getText(c[2])
            add(FunctionScopeStateDb(stmt.getLong(c[0]), stmt.getLong(c[1]),
                FunctionScopeStateTypeDb.entries.firstOrNull { it.value == type } ?: FunctionScopeStateTypeDb.UNKNOWN, stmt.getText(c[3])))
          }
        }
      }) { it.messageId }

  /**
   * The status converter throws NoSuchElementException on unknown text. The action converter maps
   * null or unknown text to null, and the type converter falls back to MainChat, the same rules
   * readMessages uses.
   */
  companion object {
    // Room's converters of ChatMessageDb's enum columns, used by ChatMessageQuery.
    @JvmStatic
    fun toChatMessageStatusDb(value: String): ChatMessageStatusDb = ChatMessageStatusDb.entries.first { it.value == value }

    @JvmStatic
    fun toChatMessageActionDb(value: String?): ChatMessageActionDb? = ChatMessageActionDb.entries.firstOrNull { it.value == value }

    @JvmStatic
    fun toChatMessageTypeDb(value: String): ChatMessageTypeDb =
        ChatMessageTypeDb.entries.firstOrNull { it.value == value } ?: ChatMessageTypeDb.MainChat
  }
}
