/*
 * Runs one of four fixed SQLite reads against the chat message table and turns each matching row
 * into a message object bundled with four lists of related records. A single long key is bound as
 * the only query parameter, and kind decides whether that key is matched against chatId or id and
 * which rows are kept. Every read walks one prepared statement twice. The first pass gathers
 * message ids into four id-keyed maps, the dao fills those maps in bulk, and the statement is
 * rewound so the second pass can build results and attach the filled lists. invoke is the entry
 * point: it takes the connection and returns one bundle, null, or a list of bundles.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatMessageDao_Impl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageActionDb;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageTypeDb;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the read to Function1, so a caller hands the object a connection and gets the result
 * back. The instance holds only final fields, so it can be invoked more than once, and each call
 * prepares and closes its own statement.
 */
public final class ChatMessageQuery implements Function1 {
  /**
   * Read only in invoke. Values 0, 1 and 2 pick the three helper methods below, and no range check
   * is made.
   */
  public final int kind;
/**
 * Arguments arrive as key, dao, kind, which is not the order the fields are declared in, so
 * callers must follow this parameter order. Nothing is checked here. A null dao throws
 * NullPointerException only when a query reaches its first load call, after the first pass has
 * already stepped the rows.
 */
public ChatMessageQuery(long key, ChatMessageDao_Impl dao, int kind) {
    this.kind = kind;
    this.key = key;
    this.dao = dao;
}
    /**
     * Bound to the single placeholder of every query. It is a chat id for kinds 0 and 2 and for
     * the inline query in invoke, and a message id for kind 1.
     */
    public final long key;
  /**
   * Supplies two things: the bulk loaders that fill the related-record maps, and the static
   * converters that turn stored text into enum values. Every query runs the loaders on the same
   * connection it was given.
   */
  public final ChatMessageDao_Impl dao;

/**
 * Returns the message with the highest id in chat key, or null when the chat has no rows. For chat
 * rows with ids 3, 7 and 9, ORDER BY id DESC LIMIT 1 keeps only 9, so both passes see at most one
 * row.
 */
private final Object loadLatestInChat(Object _conn) throws Exception {
    long boundKey = this.key;
    ChatMessageDao_Impl messageDao = this.dao;
        SQLiteConnection _connection = (SQLiteConnection) _conn;
        // The newlines and spaces inside the SQL are whitespace only and do not change what the
        // query selects.
        String _sql = "\n        SELECT *\n        FROM ChatMessageDb\n        WHERE chatId = ?\n        ORDER BY id DESC LIMIT 1";
        // If prepare throws, the try block is never entered, so the finally below has no statement
        // to close.
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // SQLite parameter indexes start at 1, so the only placeholder is index 1. The key is
            // bound there as a 64-bit integer.
            _stmt.bindLong(_argIndex, boundKey);
            // Column positions are looked up by name once, before any row is stepped. Both passes
            // reuse these indexes, and the reads do not depend on where SELECT * places each
            // column.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndex(_stmt, "text");
            int _cursorIndexOfReasoningText = SQLiteStatementUtil.getColumnIndex(_stmt, "reasoningText");
            int _cursorIndexOfIsAnswer = SQLiteStatementUtil.getColumnIndex(_stmt, "isAnswer");
            int _cursorIndexOfChatMessageStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "chatMessageStatus");
            int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "createdAt");
            int _cursorIndexOfChatId = SQLiteStatementUtil.getColumnIndex(_stmt, "chatId");
            int _cursorIndexOfIsContextMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "isContextMessage");
            int _cursorIndexOfIsWebSearch = SQLiteStatementUtil.getColumnIndex(_stmt, "isWebSearch");
            int _cursorIndexOfIsWebSearchV2WasUsed = SQLiteStatementUtil.getColumnIndex(_stmt, "isWebSearchV2WasUsed");
            int _cursorIndexOfIsImageLiked = SQLiteStatementUtil.getColumnIndex(_stmt, "isImageLiked");
            int _cursorIndexOfIsReasoningExpanded = SQLiteStatementUtil.getColumnIndex(_stmt, "isReasoningExpanded");
            int _cursorIndexOfAction = SQLiteStatementUtil.getColumnIndex(_stmt, "action");
            int _cursorIndexOfChatMessageType = SQLiteStatementUtil.getColumnIndex(_stmt, "chatMessageType");
            int _cursorIndexOfRemoteMessageId = SQLiteStatementUtil.getColumnIndex(_stmt, "remoteMessageId");
            int _cursorIndexOfIsHidden = SQLiteStatementUtil.getColumnIndex(_stmt, "isHidden");
            int _cursorIndexOfHiddenReason = SQLiteStatementUtil.getColumnIndex(_stmt, "hiddenReason");
            int _cursorIndexOfStreamId = SQLiteStatementUtil.getColumnIndex(_stmt, "streamId");
            int _cursorIndexOfStreamStartedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "streamStartedAt");
            int _cursorIndexOfLastProcessedChunkIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "lastProcessedChunkIndex");
            // Four maps keyed by message id, one per kind of related record. Each value is a list
            // for the matching dao loader to fill, and the second pass passes the list it gets
            // from the map straight into the result.
            LongSparseArray _fileAttachmentsMap = new LongSparseArray();
            LongSparseArray _chatLinksMap = new LongSparseArray();
            LongSparseArray _tasksMap = new LongSparseArray();
            LongSparseArray _functionScopeStatesMap = new LongSparseArray();
            // First pass: one empty list per message id, filled by the dao's bulk loads
            while (_stmt.step()) {
                // The id is read as a boxed Long so that a null id can be told apart from id 0. A
                // null id adds no entry, and that row later gets fresh empty lists instead.
                Long _tmpKey = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                // containsKey stops a repeated id from replacing a list already in the map. With
                // LIMIT 1 a repeat cannot happen here, but the same guard serves the multi-row
                // read further down.
                if (_tmpKey != null && !_fileAttachmentsMap.containsKey(_tmpKey)) {
                    _fileAttachmentsMap.put(_tmpKey, new ArrayList());
                }
                // All four maps are keyed by the same id column, so for a row with id 9 each map
                // gains key 9 with its own separate empty list.
                Long _tmpKey2 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                if (_tmpKey2 != null && !_chatLinksMap.containsKey(_tmpKey2)) {
                    _chatLinksMap.put(_tmpKey2, new ArrayList());
                }
                Long _tmpKey3 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                if (_tmpKey3 != null && !_tasksMap.containsKey(_tmpKey3)) {
                    _tasksMap.put(_tmpKey3, new ArrayList());
                }
                Long _tmpKey4 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                if (_tmpKey4 != null && !_functionScopeStatesMap.containsKey(_tmpKey4)) {
                    _functionScopeStatesMap.put(_tmpKey4, new ArrayList());
                }
            }
            // Rewinds the statement to before its first row so the second pass can step the same
            // rows again. SQLite's reset keeps existing bindings, so the key does not have to be
            // bound a second time.
            _stmt.reset();
            // The loaders run between the two passes. By the time the second pass reads a list out
            // of a map, the loader for that map has already had its turn to fill it. Each loader
            // is called once with its whole map rather than once per message.
            messageDao.loadFileAttachments(_connection, _fileAttachmentsMap);
            messageDao.loadChatLinks(_connection, _chatLinksMap);
            messageDao.loadTasks(_connection, _tasksMap);
            messageDao.loadFunctionScopeStates(_connection, _functionScopeStatesMap);
            // One step reads the single row kept by LIMIT 1. If the query matched nothing, this is
            // false and the method returns null without building anything.
            if (_stmt.step()) {
                ChatMessageDb _tmpChatMessageDb;
                // The message object is null only when all twenty columns are null. A row with any
                // non-null column, even just id, takes the else branch, where text,
                // remoteMessageId, status, type and the integer flags are read with no null check.
                if (_stmt.isNull(_cursorIndexOfId) && _stmt.isNull(_cursorIndexOfText) && _stmt.isNull(_cursorIndexOfReasoningText) && _stmt.isNull(_cursorIndexOfIsAnswer) && _stmt.isNull(_cursorIndexOfChatMessageStatus) && _stmt.isNull(_cursorIndexOfCreatedAt) && _stmt.isNull(_cursorIndexOfChatId) && _stmt.isNull(_cursorIndexOfIsContextMessage) && _stmt.isNull(_cursorIndexOfIsWebSearch) && _stmt.isNull(_cursorIndexOfIsWebSearchV2WasUsed) && _stmt.isNull(_cursorIndexOfIsImageLiked) && _stmt.isNull(_cursorIndexOfIsReasoningExpanded) && _stmt.isNull(_cursorIndexOfAction) && _stmt.isNull(_cursorIndexOfChatMessageType) && _stmt.isNull(_cursorIndexOfRemoteMessageId) && _stmt.isNull(_cursorIndexOfIsHidden) && _stmt.isNull(_cursorIndexOfHiddenReason) && _stmt.isNull(_cursorIndexOfStreamId) && _stmt.isNull(_cursorIndexOfStreamStartedAt) && _stmt.isNull(_cursorIndexOfLastProcessedChunkIndex)) {
                    _tmpChatMessageDb = null;
                } else {
                    long _tmpId = _stmt.getLong(_cursorIndexOfId);
                    // Read straight as text with no isNull check, unlike reasoningText on the next
                    // line, which keeps a null column as null.
                    String _tmpText = _stmt.getText(_cursorIndexOfText);
                    String _tmpReasoningText = _stmt.isNull(_cursorIndexOfReasoningText) ? null : _stmt.getText(_cursorIndexOfReasoningText);
                    // Flags are stored as integers: 0 reads as false and any other value, such as
                    // 1, reads as true.
                    boolean _tmpIsAnswer = ((int) _stmt.getLong(_cursorIndexOfIsAnswer)) != 0;
                    // The status is stored as text and turned into its enum by a static converter
                    // on the dao. The text is handed over exactly as read.
                    ChatMessageStatusDb _tmpChatMessageStatus = ChatMessageDao_Impl.toChatMessageStatusDb(_stmt.getText(_cursorIndexOfChatMessageStatus));
                    long _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                    long _tmpChatId = _stmt.getLong(_cursorIndexOfChatId);
                    boolean _tmpIsContextMessage = ((int) _stmt.getLong(_cursorIndexOfIsContextMessage)) != 0;
                    boolean _tmpIsWebSearch = ((int) _stmt.getLong(_cursorIndexOfIsWebSearch)) != 0;
                    boolean _tmpIsWebSearchV2WasUsed = ((int) _stmt.getLong(_cursorIndexOfIsWebSearchV2WasUsed)) != 0;
                    // Unlike the other flags, this one keeps three states: a null column gives
                    // null, 0 gives false and 1 gives true.
                    Boolean _tmpIsImageLiked = _stmt.isNull(_cursorIndexOfIsImageLiked) ? null : Boolean.valueOf(((int) _stmt.getLong(_cursorIndexOfIsImageLiked)) != 0);
                    boolean _tmpIsReasoningExpanded = ((int) _stmt.getLong(_cursorIndexOfIsReasoningExpanded)) != 0;
                    // A null action column is passed to the converter as null, so the converter
                    // decides what a missing action becomes.
                    ChatMessageActionDb _tmpAction = ChatMessageDao_Impl.toChatMessageActionDb(_stmt.isNull(_cursorIndexOfAction) ? null : _stmt.getText(_cursorIndexOfAction));
                    // The type goes through its own dao converter. Unlike action, the column is
                    // read without an isNull check first.
                    ChatMessageTypeDb _tmpChatMessageType = ChatMessageDao_Impl.toChatMessageTypeDb(_stmt.getText(_cursorIndexOfChatMessageType));
                    String _tmpRemoteMessageId = _stmt.getText(_cursorIndexOfRemoteMessageId);
                    boolean _tmpIsHidden = ((int) _stmt.getLong(_cursorIndexOfIsHidden)) != 0;
                    String _tmpHiddenReason = _stmt.isNull(_cursorIndexOfHiddenReason) ? null : _stmt.getText(_cursorIndexOfHiddenReason);
                    String _tmpStreamId = _stmt.isNull(_cursorIndexOfStreamId) ? null : _stmt.getText(_cursorIndexOfStreamId);
                    // Nullable numeric columns become boxed values, so a null column stays null
                    // instead of reading as 0.
                    Long _tmpStreamStartedAt = _stmt.isNull(_cursorIndexOfStreamStartedAt) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfStreamStartedAt));
                    // The stored integer is read as a long and cast to int, which keeps its low 32
                    // bits.
                    Integer _tmpLastProcessedChunkIndex = _stmt.isNull(_cursorIndexOfLastProcessedChunkIndex) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfLastProcessedChunkIndex));
                    // Arguments must line up with the constructor's parameter order. Several
                    // neighbours share a type, such as createdAt and chatId, or the boolean flags,
                    // so swapping two of them would still compile but fill the wrong fields.
                    _tmpChatMessageDb = new ChatMessageDb(_tmpId, _tmpText, _tmpReasoningText, _tmpIsAnswer, _tmpChatMessageStatus, _tmpCreatedAt, _tmpChatId, _tmpIsContextMessage, _tmpIsWebSearch, _tmpIsWebSearchV2WasUsed, _tmpIsImageLiked, _tmpIsReasoningExpanded, _tmpAction, _tmpChatMessageType, _tmpRemoteMessageId, _tmpIsHidden, _tmpHiddenReason, _tmpStreamId, _tmpStreamStartedAt, _tmpLastProcessedChunkIndex);
                }
                // The id is read again to find this row's lists. A null id skips the maps and gets
                // a new empty list, while a non-null id must find the list the first pass stored.
                Long _tmpKey5 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                List list;
                if (_tmpKey5 != null) {
                    list = (List) _fileAttachmentsMap.get(_tmpKey5);
                    // The first pass stored a list under every non-null id it stepped over. A
                    // missing list here means the key was gone from the map when the second pass
                    // reached it, and the read stops with this exception instead of attaching
                    // nothing.
                    if (list == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    list = new ArrayList();
                }
                // The same lookup for the chat link lists, keyed by the same id, with the same
                // null and missing-list rules.
                Long _tmpKey6 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                List list2;
                if (_tmpKey6 != null) {
                    list2 = (List) _chatLinksMap.get(_tmpKey6);
                    if (list2 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    list2 = new ArrayList();
                }
                // The same lookup again, for the task lists.
                Long _tmpKey7 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                List list3;
                if (_tmpKey7 != null) {
                    list3 = (List) _tasksMap.get(_tmpKey7);
                    if (list3 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    list3 = new ArrayList();
                }
                // The last of the four lookups, for the function scope state lists.
                Long _tmpKey8 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                List list4;
                if (_tmpKey8 != null) {
                    list4 = (List) _functionScopeStatesMap.get(_tmpKey8);
                    if (list4 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    list4 = new ArrayList();
                }
                // Bundles the message with its attachment, link, task and function scope state
                // lists, in that order. The message itself may be null if the all-null check above
                // matched.
                return new ChatMessageWithData(_tmpChatMessageDb, list, list2, list3, list4);
            } else {
                // Reached when the chat has no rows at all; callers get null rather than a bundle
                // with empty lists.
                return null;
            }
        } finally {
            // Closing in finally releases the prepared statement on every exit: a row returned,
            // null returned, or an exception thrown by a loader or converter.
            _stmt.close();
        }
}

/**
 * Returns the row whose id equals key together with its related lists, or null when no row has
 * that id. Only the first row the second pass steps is built.
 */
private final Object loadById(Object _conn) throws Exception {
    long boundKey = this.key;
    ChatMessageDao_Impl messageDao = this.dao;
        SQLiteConnection _connection = (SQLiteConnection) _conn;
        // Matches on id rather than chatId, so here the key is read as a message id.
        String _sql = "SELECT * FROM ChatMessageDb WHERE id = ?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // Binds the key to the id comparison; the same index-1 rule applies as in the other
            // reads.
            _stmt.bindLong(_argIndex, boundKey);
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndex(_stmt, "text");
            int _cursorIndexOfReasoningText = SQLiteStatementUtil.getColumnIndex(_stmt, "reasoningText");
            int _cursorIndexOfIsAnswer = SQLiteStatementUtil.getColumnIndex(_stmt, "isAnswer");
            // The variable name differs from the other reads, but it indexes the same
            // chatMessageStatus column.
            int _cursorIndexOfChatDb2MessageStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "chatMessageStatus");
            int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "createdAt");
            int _cursorIndexOfChatId = SQLiteStatementUtil.getColumnIndex(_stmt, "chatId");
            int _cursorIndexOfIsContextMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "isContextMessage");
            int _cursorIndexOfIsWebSearch = SQLiteStatementUtil.getColumnIndex(_stmt, "isWebSearch");
            int _cursorIndexOfIsWebSearchV2WasUsed = SQLiteStatementUtil.getColumnIndex(_stmt, "isWebSearchV2WasUsed");
            int _cursorIndexOfIsImageLiked = SQLiteStatementUtil.getColumnIndex(_stmt, "isImageLiked");
            int _cursorIndexOfIsReasoningExpanded = SQLiteStatementUtil.getColumnIndex(_stmt, "isReasoningExpanded");
            int _cursorIndexOfAction = SQLiteStatementUtil.getColumnIndex(_stmt, "action");
            int _cursorIndexOfChatMessageType = SQLiteStatementUtil.getColumnIndex(_stmt, "chatMessageType");
            int _cursorIndexOfRemoteMessageId = SQLiteStatementUtil.getColumnIndex(_stmt, "remoteMessageId");
            int _cursorIndexOfIsHidden = SQLiteStatementUtil.getColumnIndex(_stmt, "isHidden");
            int _cursorIndexOfHiddenReason = SQLiteStatementUtil.getColumnIndex(_stmt, "hiddenReason");
            int _cursorIndexOfStreamId = SQLiteStatementUtil.getColumnIndex(_stmt, "streamId");
            int _cursorIndexOfStreamStartedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "streamStartedAt");
            int _cursorIndexOfLastProcessedChunkIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "lastProcessedChunkIndex");
            LongSparseArray _fileAttachmentsMap = new LongSparseArray();
            LongSparseArray _chatLinksMap = new LongSparseArray();
            LongSparseArray _tasksMap = new LongSparseArray();
            LongSparseArray _functionScopeStatesMap = new LongSparseArray();
            // First pass: one empty list per message id, filled by the dao's bulk loads
            while (_stmt.step()) {
                // Every stepped row satisfies id = key, so this id is never null and every map
                // ends up with the single key equal to key.
                Long _tmpKey = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                if (_tmpKey != null && !_fileAttachmentsMap.containsKey(_tmpKey)) {
                    _fileAttachmentsMap.put(_tmpKey, new ArrayList());
                }
                Long _tmpKey2 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                if (_tmpKey2 != null && !_chatLinksMap.containsKey(_tmpKey2)) {
                    _chatLinksMap.put(_tmpKey2, new ArrayList());
                }
                Long _tmpKey3 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                if (_tmpKey3 != null && !_tasksMap.containsKey(_tmpKey3)) {
                    _tasksMap.put(_tmpKey3, new ArrayList());
                }
                Long _tmpKey4 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                if (_tmpKey4 != null && !_functionScopeStatesMap.containsKey(_tmpKey4)) {
                    _functionScopeStatesMap.put(_tmpKey4, new ArrayList());
                }
            }
            // Rewinds for the second pass; the bound message id is kept.
            _stmt.reset();
            // Each loader sees a map with at most one key, so it can only fill lists for the
            // requested message.
            messageDao.loadFileAttachments(_connection, _fileAttachmentsMap);
            messageDao.loadChatLinks(_connection, _chatLinksMap);
            messageDao.loadTasks(_connection, _tasksMap);
            messageDao.loadFunctionScopeStates(_connection, _functionScopeStatesMap);
            // Only one step is taken, so the method builds at most one bundle.
            if (_stmt.step()) {
                ChatMessageDb _tmpChatMessageDb;
                // The same all-twenty-columns-null rule as in the newest-message read.
                if (_stmt.isNull(_cursorIndexOfId) && _stmt.isNull(_cursorIndexOfText) && _stmt.isNull(_cursorIndexOfReasoningText) && _stmt.isNull(_cursorIndexOfIsAnswer) && _stmt.isNull(_cursorIndexOfChatDb2MessageStatus) && _stmt.isNull(_cursorIndexOfCreatedAt) && _stmt.isNull(_cursorIndexOfChatId) && _stmt.isNull(_cursorIndexOfIsContextMessage) && _stmt.isNull(_cursorIndexOfIsWebSearch) && _stmt.isNull(_cursorIndexOfIsWebSearchV2WasUsed) && _stmt.isNull(_cursorIndexOfIsImageLiked) && _stmt.isNull(_cursorIndexOfIsReasoningExpanded) && _stmt.isNull(_cursorIndexOfAction) && _stmt.isNull(_cursorIndexOfChatMessageType) && _stmt.isNull(_cursorIndexOfRemoteMessageId) && _stmt.isNull(_cursorIndexOfIsHidden) && _stmt.isNull(_cursorIndexOfHiddenReason) && _stmt.isNull(_cursorIndexOfStreamId) && _stmt.isNull(_cursorIndexOfStreamStartedAt) && _stmt.isNull(_cursorIndexOfLastProcessedChunkIndex)) {
                    _tmpChatMessageDb = null;
                } else {
                    long _tmpId = _stmt.getLong(_cursorIndexOfId);
                    String _tmpText = _stmt.getText(_cursorIndexOfText);
                    String _tmpReasoningText = _stmt.isNull(_cursorIndexOfReasoningText) ? null : _stmt.getText(_cursorIndexOfReasoningText);
                    boolean _tmpIsAnswer = ((int) _stmt.getLong(_cursorIndexOfIsAnswer)) != 0;
                    ChatMessageStatusDb _tmpChatMessageStatus = ChatMessageDao_Impl.toChatMessageStatusDb(_stmt.getText(_cursorIndexOfChatDb2MessageStatus));
                    long _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                    long _tmpChatId = _stmt.getLong(_cursorIndexOfChatId);
                    boolean _tmpIsContextMessage = ((int) _stmt.getLong(_cursorIndexOfIsContextMessage)) != 0;
                    boolean _tmpIsWebSearch = ((int) _stmt.getLong(_cursorIndexOfIsWebSearch)) != 0;
                    boolean _tmpIsWebSearchV2WasUsed = ((int) _stmt.getLong(_cursorIndexOfIsWebSearchV2WasUsed)) != 0;
                    Boolean _tmpIsImageLiked = _stmt.isNull(_cursorIndexOfIsImageLiked) ? null : Boolean.valueOf(((int) _stmt.getLong(_cursorIndexOfIsImageLiked)) != 0);
                    boolean _tmpIsReasoningExpanded = ((int) _stmt.getLong(_cursorIndexOfIsReasoningExpanded)) != 0;
                    ChatMessageActionDb _tmpAction = ChatMessageDao_Impl.toChatMessageActionDb(_stmt.isNull(_cursorIndexOfAction) ? null : _stmt.getText(_cursorIndexOfAction));
                    ChatMessageTypeDb _tmpChatMessageType = ChatMessageDao_Impl.toChatMessageTypeDb(_stmt.getText(_cursorIndexOfChatMessageType));
                    String _tmpRemoteMessageId = _stmt.getText(_cursorIndexOfRemoteMessageId);
                    boolean _tmpIsHidden = ((int) _stmt.getLong(_cursorIndexOfIsHidden)) != 0;
                    String _tmpHiddenReason = _stmt.isNull(_cursorIndexOfHiddenReason) ? null : _stmt.getText(_cursorIndexOfHiddenReason);
                    String _tmpStreamId = _stmt.isNull(_cursorIndexOfStreamId) ? null : _stmt.getText(_cursorIndexOfStreamId);
                    Long _tmpStreamStartedAt = _stmt.isNull(_cursorIndexOfStreamStartedAt) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfStreamStartedAt));
                    Integer _tmpLastProcessedChunkIndex = _stmt.isNull(_cursorIndexOfLastProcessedChunkIndex) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfLastProcessedChunkIndex));
                    _tmpChatMessageDb = new ChatMessageDb(_tmpId, _tmpText, _tmpReasoningText, _tmpIsAnswer, _tmpChatMessageStatus, _tmpCreatedAt, _tmpChatId, _tmpIsContextMessage, _tmpIsWebSearch, _tmpIsWebSearchV2WasUsed, _tmpIsImageLiked, _tmpIsReasoningExpanded, _tmpAction, _tmpChatMessageType, _tmpRemoteMessageId, _tmpIsHidden, _tmpHiddenReason, _tmpStreamId, _tmpStreamStartedAt, _tmpLastProcessedChunkIndex);
                }
                // Because the row matched id = key, this id is non-null and equal to key, so the
                // lookup uses the list the first pass stored under key.
                Long _tmpKey5 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                List list;
                if (_tmpKey5 != null) {
                    list = (List) _fileAttachmentsMap.get(_tmpKey5);
                    if (list == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    list = new ArrayList();
                }
                Long _tmpKey6 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                List list2;
                if (_tmpKey6 != null) {
                    list2 = (List) _chatLinksMap.get(_tmpKey6);
                    if (list2 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    list2 = new ArrayList();
                }
                Long _tmpKey7 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                List list3;
                if (_tmpKey7 != null) {
                    list3 = (List) _tasksMap.get(_tmpKey7);
                    if (list3 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    list3 = new ArrayList();
                }
                Long _tmpKey8 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                List list4;
                if (_tmpKey8 != null) {
                    list4 = (List) _functionScopeStatesMap.get(_tmpKey8);
                    if (list4 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    list4 = new ArrayList();
                }
                // Returns the single bundle for the requested id.
                return new ChatMessageWithData(_tmpChatMessageDb, list, list2, list3, list4);
            } else {
                // Reached when no row has that id.
                return null;
            }
        } finally {
            // Released on every exit, as in the other reads.
            _stmt.close();
        }
}

/**
 * Returns every message of chat key as a list of bundles, one per row. A chat with no rows gives
 * an empty list, never null.
 */
private final Object loadAllInChat(Object _conn) throws Exception {
    long boundKey = this.key;
    ChatMessageDao_Impl messageDao = this.dao;
        SQLiteConnection _connection = (SQLiteConnection) _conn;
        // With no ORDER BY the SQL fixes no row order, and both passes step the rows in whatever
        // order SQLite produces.
        String _sql = "SELECT * FROM ChatMessageDb WHERE chatId = ?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, boundKey);
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndex(_stmt, "text");
            int _cursorIndexOfReasoningText = SQLiteStatementUtil.getColumnIndex(_stmt, "reasoningText");
            int _cursorIndexOfIsAnswer = SQLiteStatementUtil.getColumnIndex(_stmt, "isAnswer");
            int _cursorIndexOfChatMessageStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "chatMessageStatus");
            int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "createdAt");
            int _cursorIndexOfChatId = SQLiteStatementUtil.getColumnIndex(_stmt, "chatId");
            int _cursorIndexOfIsContextMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "isContextMessage");
            int _cursorIndexOfIsWebSearch = SQLiteStatementUtil.getColumnIndex(_stmt, "isWebSearch");
            int _cursorIndexOfIsWebSearchV2WasUsed = SQLiteStatementUtil.getColumnIndex(_stmt, "isWebSearchV2WasUsed");
            int _cursorIndexOfIsImageLiked = SQLiteStatementUtil.getColumnIndex(_stmt, "isImageLiked");
            int _cursorIndexOfIsReasoningExpanded = SQLiteStatementUtil.getColumnIndex(_stmt, "isReasoningExpanded");
            int _cursorIndexOfAction = SQLiteStatementUtil.getColumnIndex(_stmt, "action");
            int _cursorIndexOfChatMessageType = SQLiteStatementUtil.getColumnIndex(_stmt, "chatMessageType");
            int _cursorIndexOfRemoteMessageId = SQLiteStatementUtil.getColumnIndex(_stmt, "remoteMessageId");
            int _cursorIndexOfIsHidden = SQLiteStatementUtil.getColumnIndex(_stmt, "isHidden");
            int _cursorIndexOfHiddenReason = SQLiteStatementUtil.getColumnIndex(_stmt, "hiddenReason");
            int _cursorIndexOfStreamId = SQLiteStatementUtil.getColumnIndex(_stmt, "streamId");
            int _cursorIndexOfStreamStartedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "streamStartedAt");
            int _cursorIndexOfLastProcessedChunkIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "lastProcessedChunkIndex");
            LongSparseArray _fileAttachmentsMap = new LongSparseArray();
            LongSparseArray _chatLinksMap = new LongSparseArray();
            LongSparseArray _tasksMap = new LongSparseArray();
            LongSparseArray _functionScopeStatesMap = new LongSparseArray();
            // First pass: one empty list per message id, filled by the dao's bulk loads
            while (_stmt.step()) {
                // Each message of the chat gets its own entry. For rows with ids 3, 7 and 9, each
                // map ends with keys 3, 7 and 9, each holding one list.
                Long _tmpKey = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                if (_tmpKey != null && !_fileAttachmentsMap.containsKey(_tmpKey)) {
                    _fileAttachmentsMap.put(_tmpKey, new ArrayList());
                }
                Long _tmpKey2 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                if (_tmpKey2 != null && !_chatLinksMap.containsKey(_tmpKey2)) {
                    _chatLinksMap.put(_tmpKey2, new ArrayList());
                }
                Long _tmpKey3 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                if (_tmpKey3 != null && !_tasksMap.containsKey(_tmpKey3)) {
                    _tasksMap.put(_tmpKey3, new ArrayList());
                }
                Long _tmpKey4 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                if (_tmpKey4 != null && !_functionScopeStatesMap.containsKey(_tmpKey4)) {
                    _functionScopeStatesMap.put(_tmpKey4, new ArrayList());
                }
            }
            // Rewinds so the second loop starts again at the first row, with the bound chat id
            // kept.
            _stmt.reset();
            // Each loader is called once with the map for the whole chat, so there are four loader
            // calls whatever the number of messages.
            messageDao.loadFileAttachments(_connection, _fileAttachmentsMap);
            messageDao.loadChatLinks(_connection, _chatLinksMap);
            messageDao.loadTasks(_connection, _tasksMap);
            messageDao.loadFunctionScopeStates(_connection, _functionScopeStatesMap);
            // Filled in step order by the loop below, and left empty when no rows match.
            ArrayList _result = new ArrayList();
            // Unlike the single-row reads, this loop steps through every row and builds one bundle
            // per row.
            while (_stmt.step()) {
                ChatMessageDb _tmpChatMessageDb;
                // Decided per row: a row whose twenty columns are all null adds a bundle holding a
                // null message.
                if (_stmt.isNull(_cursorIndexOfId) && _stmt.isNull(_cursorIndexOfText) && _stmt.isNull(_cursorIndexOfReasoningText) && _stmt.isNull(_cursorIndexOfIsAnswer) && _stmt.isNull(_cursorIndexOfChatMessageStatus) && _stmt.isNull(_cursorIndexOfCreatedAt) && _stmt.isNull(_cursorIndexOfChatId) && _stmt.isNull(_cursorIndexOfIsContextMessage) && _stmt.isNull(_cursorIndexOfIsWebSearch) && _stmt.isNull(_cursorIndexOfIsWebSearchV2WasUsed) && _stmt.isNull(_cursorIndexOfIsImageLiked) && _stmt.isNull(_cursorIndexOfIsReasoningExpanded) && _stmt.isNull(_cursorIndexOfAction) && _stmt.isNull(_cursorIndexOfChatMessageType) && _stmt.isNull(_cursorIndexOfRemoteMessageId) && _stmt.isNull(_cursorIndexOfIsHidden) && _stmt.isNull(_cursorIndexOfHiddenReason) && _stmt.isNull(_cursorIndexOfStreamId) && _stmt.isNull(_cursorIndexOfStreamStartedAt) && _stmt.isNull(_cursorIndexOfLastProcessedChunkIndex)) {
                    _tmpChatMessageDb = null;
                } else {
                    long _tmpId = _stmt.getLong(_cursorIndexOfId);
                    String _tmpText = _stmt.getText(_cursorIndexOfText);
                    String _tmpReasoningText = _stmt.isNull(_cursorIndexOfReasoningText) ? null : _stmt.getText(_cursorIndexOfReasoningText);
                    boolean _tmpIsAnswer = ((int) _stmt.getLong(_cursorIndexOfIsAnswer)) != 0;
                    ChatMessageStatusDb _tmpChatMessageStatus = ChatMessageDao_Impl.toChatMessageStatusDb(_stmt.getText(_cursorIndexOfChatMessageStatus));
                    long _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                    long _tmpChatId = _stmt.getLong(_cursorIndexOfChatId);
                    boolean _tmpIsContextMessage = ((int) _stmt.getLong(_cursorIndexOfIsContextMessage)) != 0;
                    boolean _tmpIsWebSearch = ((int) _stmt.getLong(_cursorIndexOfIsWebSearch)) != 0;
                    boolean _tmpIsWebSearchV2WasUsed = ((int) _stmt.getLong(_cursorIndexOfIsWebSearchV2WasUsed)) != 0;
                    Boolean _tmpIsImageLiked = _stmt.isNull(_cursorIndexOfIsImageLiked) ? null : Boolean.valueOf(((int) _stmt.getLong(_cursorIndexOfIsImageLiked)) != 0);
                    boolean _tmpIsReasoningExpanded = ((int) _stmt.getLong(_cursorIndexOfIsReasoningExpanded)) != 0;
                    ChatMessageActionDb _tmpAction = ChatMessageDao_Impl.toChatMessageActionDb(_stmt.isNull(_cursorIndexOfAction) ? null : _stmt.getText(_cursorIndexOfAction));
                    ChatMessageTypeDb _tmpChatMessageType = ChatMessageDao_Impl.toChatMessageTypeDb(_stmt.getText(_cursorIndexOfChatMessageType));
                    String _tmpRemoteMessageId = _stmt.getText(_cursorIndexOfRemoteMessageId);
                    boolean _tmpIsHidden = ((int) _stmt.getLong(_cursorIndexOfIsHidden)) != 0;
                    String _tmpHiddenReason = _stmt.isNull(_cursorIndexOfHiddenReason) ? null : _stmt.getText(_cursorIndexOfHiddenReason);
                    String _tmpStreamId = _stmt.isNull(_cursorIndexOfStreamId) ? null : _stmt.getText(_cursorIndexOfStreamId);
                    Long _tmpStreamStartedAt = _stmt.isNull(_cursorIndexOfStreamStartedAt) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfStreamStartedAt));
                    Integer _tmpLastProcessedChunkIndex = _stmt.isNull(_cursorIndexOfLastProcessedChunkIndex) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfLastProcessedChunkIndex));
                    _tmpChatMessageDb = new ChatMessageDb(_tmpId, _tmpText, _tmpReasoningText, _tmpIsAnswer, _tmpChatMessageStatus, _tmpCreatedAt, _tmpChatId, _tmpIsContextMessage, _tmpIsWebSearch, _tmpIsWebSearchV2WasUsed, _tmpIsImageLiked, _tmpIsReasoningExpanded, _tmpAction, _tmpChatMessageType, _tmpRemoteMessageId, _tmpIsHidden, _tmpHiddenReason, _tmpStreamId, _tmpStreamStartedAt, _tmpLastProcessedChunkIndex);
                }
                // Each row looks up its own id, so the row with id 7 gets the lists stored under
                // 7.
                Long _tmpKey5 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                List list;
                if (_tmpKey5 != null) {
                    list = (List) _fileAttachmentsMap.get(_tmpKey5);
                    if (list == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    list = new ArrayList();
                }
                Long _tmpKey6 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                List list2;
                if (_tmpKey6 != null) {
                    list2 = (List) _chatLinksMap.get(_tmpKey6);
                    if (list2 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    list2 = new ArrayList();
                }
                Long _tmpKey7 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                List list3;
                if (_tmpKey7 != null) {
                    list3 = (List) _tasksMap.get(_tmpKey7);
                    if (list3 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    list3 = new ArrayList();
                }
                Long _tmpKey8 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                List list4;
                if (_tmpKey8 != null) {
                    list4 = (List) _functionScopeStatesMap.get(_tmpKey8);
                    if (list4 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    list4 = new ArrayList();
                }
                // One bundle per row, so the list length equals the number of rows returned.
                _result.add(new ChatMessageWithData(_tmpChatMessageDb, list, list2, list3, list4));
            }
            // Returned only after the loop has stepped past the last row.
            return _result;
        } finally {
            // Closed here whether the list was returned or a row failed partway through.
            _stmt.close();
        }
}

    /**
     * Runs the query chosen by kind on the given connection, which is cast to SQLiteConnection
     * without a check. Any throwable from the helpers or the inline query reaches the catch below
     * and is rethrown as the same object.
     */
    @Override
    public final Object invoke(Object _connection) {
      // The try covers the switch as well, so exceptions from the three helper methods, which
      // declare throws Exception, also pass through the catch below.
      try {
      // kind selects the query; any other value loads the latest non-answer message of the chat
      switch (kind) {
        // Each case returns directly, so no case falls into the next one or into the inline query.
        case 0:
          return loadLatestInChat(_connection);
        case 1:
          return loadById(_connection);
        case 2:
          return loadAllInChat(_connection);
      }
      // Reached only for kinds other than 0, 1 and 2. It reads the same key and dao as the
      // helpers.
      long boundKey = this.key;
      ChatMessageDao_Impl messageDao = this.dao;
        // A connection of any other type raises ClassCastException here, which the catch rethrows.
        SQLiteConnection _connection_ = (SQLiteConnection) _connection;
        // The subquery picks the highest id among the chat's rows with isAnswer = 0, and the outer
        // query fetches that row. Example: chat rows 4 (isAnswer 0), 6 (isAnswer 1) and 8
        // (isAnswer 1) give MAX(id) = 4, so message 4 is returned. If no such row exists, MAX
        // gives NULL, id = NULL matches nothing, and the method returns null.
        String _sql = "SELECT * FROM ChatMessageDb WHERE id = (SELECT MAX(id) FROM ChatMessageDb WHERE chatId = ? AND isAnswer = 0)";
        SQLiteStatement _stmt = _connection_.prepare(_sql);
        try {
            int _argIndex = 1;
            // The key binds to the chatId placeholder inside the subquery, the only placeholder in
            // the statement.
            _stmt.bindLong(_argIndex, boundKey);
            // Looked up once for both passes, as in the helper methods.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndex(_stmt, "text");
            int _cursorIndexOfReasoningText = SQLiteStatementUtil.getColumnIndex(_stmt, "reasoningText");
            int _cursorIndexOfIsAnswer = SQLiteStatementUtil.getColumnIndex(_stmt, "isAnswer");
            int _cursorIndexOfChatMessageStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "chatMessageStatus");
            int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "createdAt");
            int _cursorIndexOfChatId = SQLiteStatementUtil.getColumnIndex(_stmt, "chatId");
            int _cursorIndexOfIsContextMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "isContextMessage");
            int _cursorIndexOfIsWebSearch = SQLiteStatementUtil.getColumnIndex(_stmt, "isWebSearch");
            int _cursorIndexOfIsWebSearchV2WasUsed = SQLiteStatementUtil.getColumnIndex(_stmt, "isWebSearchV2WasUsed");
            int _cursorIndexOfIsImageLiked = SQLiteStatementUtil.getColumnIndex(_stmt, "isImageLiked");
            int _cursorIndexOfIsReasoningExpanded = SQLiteStatementUtil.getColumnIndex(_stmt, "isReasoningExpanded");
            int _cursorIndexOfAction = SQLiteStatementUtil.getColumnIndex(_stmt, "action");
            int _cursorIndexOfChatMessageType = SQLiteStatementUtil.getColumnIndex(_stmt, "chatMessageType");
            int _cursorIndexOfRemoteMessageId = SQLiteStatementUtil.getColumnIndex(_stmt, "remoteMessageId");
            int _cursorIndexOfIsHidden = SQLiteStatementUtil.getColumnIndex(_stmt, "isHidden");
            int _cursorIndexOfHiddenReason = SQLiteStatementUtil.getColumnIndex(_stmt, "hiddenReason");
            int _cursorIndexOfStreamId = SQLiteStatementUtil.getColumnIndex(_stmt, "streamId");
            int _cursorIndexOfStreamStartedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "streamStartedAt");
            int _cursorIndexOfLastProcessedChunkIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "lastProcessedChunkIndex");
            LongSparseArray _fileAttachmentsMap = new LongSparseArray();
            LongSparseArray _chatLinksMap = new LongSparseArray();
            LongSparseArray _tasksMap = new LongSparseArray();
            LongSparseArray _functionScopeStatesMap = new LongSparseArray();
            // First pass: one empty list per message id, filled by the dao's bulk loads
            while (_stmt.step()) {
                // Every row the first pass sees has the id the subquery chose, so the maps hold at
                // most that one key.
                Long _tmpKey = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                if (_tmpKey != null && !_fileAttachmentsMap.containsKey(_tmpKey)) {
                    _fileAttachmentsMap.put(_tmpKey, new ArrayList());
                }
                Long _tmpKey2 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                if (_tmpKey2 != null && !_chatLinksMap.containsKey(_tmpKey2)) {
                    _chatLinksMap.put(_tmpKey2, new ArrayList());
                }
                Long _tmpKey3 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                if (_tmpKey3 != null && !_tasksMap.containsKey(_tmpKey3)) {
                    _tasksMap.put(_tmpKey3, new ArrayList());
                }
                Long _tmpKey4 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                if (_tmpKey4 != null && !_functionScopeStatesMap.containsKey(_tmpKey4)) {
                    _functionScopeStatesMap.put(_tmpKey4, new ArrayList());
                }
            }
            // Rewinds the statement; the bound chat id is kept, so the second pass reruns the
            // subquery for the same chat.
            _stmt.reset();
            // The loaders receive the cast connection, since the invoke parameter is typed only as
            // Object.
            messageDao.loadFileAttachments(_connection_, _fileAttachmentsMap);
            messageDao.loadChatLinks(_connection_, _chatLinksMap);
            messageDao.loadTasks(_connection_, _tasksMap);
            messageDao.loadFunctionScopeStates(_connection_, _functionScopeStatesMap);
            // One step; false when the subquery found no matching message, which returns null
            // below.
            if (_stmt.step()) {
                ChatMessageDb _tmpChatMessageDb;
                // The same all-columns-null rule as in the helper methods.
                if (_stmt.isNull(_cursorIndexOfId) && _stmt.isNull(_cursorIndexOfText) && _stmt.isNull(_cursorIndexOfReasoningText) && _stmt.isNull(_cursorIndexOfIsAnswer) && _stmt.isNull(_cursorIndexOfChatMessageStatus) && _stmt.isNull(_cursorIndexOfCreatedAt) && _stmt.isNull(_cursorIndexOfChatId) && _stmt.isNull(_cursorIndexOfIsContextMessage) && _stmt.isNull(_cursorIndexOfIsWebSearch) && _stmt.isNull(_cursorIndexOfIsWebSearchV2WasUsed) && _stmt.isNull(_cursorIndexOfIsImageLiked) && _stmt.isNull(_cursorIndexOfIsReasoningExpanded) && _stmt.isNull(_cursorIndexOfAction) && _stmt.isNull(_cursorIndexOfChatMessageType) && _stmt.isNull(_cursorIndexOfRemoteMessageId) && _stmt.isNull(_cursorIndexOfIsHidden) && _stmt.isNull(_cursorIndexOfHiddenReason) && _stmt.isNull(_cursorIndexOfStreamId) && _stmt.isNull(_cursorIndexOfStreamStartedAt) && _stmt.isNull(_cursorIndexOfLastProcessedChunkIndex)) {
                    _tmpChatMessageDb = null;
                } else {
                    long _tmpId = _stmt.getLong(_cursorIndexOfId);
                    String _tmpText = _stmt.getText(_cursorIndexOfText);
                    String _tmpReasoningText = _stmt.isNull(_cursorIndexOfReasoningText) ? null : _stmt.getText(_cursorIndexOfReasoningText);
                    boolean _tmpIsAnswer = ((int) _stmt.getLong(_cursorIndexOfIsAnswer)) != 0;
                    ChatMessageStatusDb _tmpChatMessageStatus = ChatMessageDao_Impl.toChatMessageStatusDb(_stmt.getText(_cursorIndexOfChatMessageStatus));
                    long _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                    long _tmpChatId = _stmt.getLong(_cursorIndexOfChatId);
                    boolean _tmpIsContextMessage = ((int) _stmt.getLong(_cursorIndexOfIsContextMessage)) != 0;
                    boolean _tmpIsWebSearch = ((int) _stmt.getLong(_cursorIndexOfIsWebSearch)) != 0;
                    boolean _tmpIsWebSearchV2WasUsed = ((int) _stmt.getLong(_cursorIndexOfIsWebSearchV2WasUsed)) != 0;
                    Boolean _tmpIsImageLiked = _stmt.isNull(_cursorIndexOfIsImageLiked) ? null : Boolean.valueOf(((int) _stmt.getLong(_cursorIndexOfIsImageLiked)) != 0);
                    boolean _tmpIsReasoningExpanded = ((int) _stmt.getLong(_cursorIndexOfIsReasoningExpanded)) != 0;
                    ChatMessageActionDb _tmpAction = ChatMessageDao_Impl.toChatMessageActionDb(_stmt.isNull(_cursorIndexOfAction) ? null : _stmt.getText(_cursorIndexOfAction));
                    ChatMessageTypeDb _tmpChatMessageType = ChatMessageDao_Impl.toChatMessageTypeDb(_stmt.getText(_cursorIndexOfChatMessageType));
                    String _tmpRemoteMessageId = _stmt.getText(_cursorIndexOfRemoteMessageId);
                    boolean _tmpIsHidden = ((int) _stmt.getLong(_cursorIndexOfIsHidden)) != 0;
                    String _tmpHiddenReason = _stmt.isNull(_cursorIndexOfHiddenReason) ? null : _stmt.getText(_cursorIndexOfHiddenReason);
                    String _tmpStreamId = _stmt.isNull(_cursorIndexOfStreamId) ? null : _stmt.getText(_cursorIndexOfStreamId);
                    Long _tmpStreamStartedAt = _stmt.isNull(_cursorIndexOfStreamStartedAt) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfStreamStartedAt));
                    Integer _tmpLastProcessedChunkIndex = _stmt.isNull(_cursorIndexOfLastProcessedChunkIndex) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfLastProcessedChunkIndex));
                    _tmpChatMessageDb = new ChatMessageDb(_tmpId, _tmpText, _tmpReasoningText, _tmpIsAnswer, _tmpChatMessageStatus, _tmpCreatedAt, _tmpChatId, _tmpIsContextMessage, _tmpIsWebSearch, _tmpIsWebSearchV2WasUsed, _tmpIsImageLiked, _tmpIsReasoningExpanded, _tmpAction, _tmpChatMessageType, _tmpRemoteMessageId, _tmpIsHidden, _tmpHiddenReason, _tmpStreamId, _tmpStreamStartedAt, _tmpLastProcessedChunkIndex);
                }
                // Finds this row's lists under the id the subquery chose.
                Long _tmpKey5 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                List list;
                if (_tmpKey5 != null) {
                    list = (List) _fileAttachmentsMap.get(_tmpKey5);
                    if (list == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    list = new ArrayList();
                }
                Long _tmpKey6 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                List list2;
                if (_tmpKey6 != null) {
                    list2 = (List) _chatLinksMap.get(_tmpKey6);
                    if (list2 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    list2 = new ArrayList();
                }
                Long _tmpKey7 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                List list3;
                if (_tmpKey7 != null) {
                    list3 = (List) _tasksMap.get(_tmpKey7);
                    if (list3 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    list3 = new ArrayList();
                }
                Long _tmpKey8 = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                List list4;
                if (_tmpKey8 != null) {
                    list4 = (List) _functionScopeStatesMap.get(_tmpKey8);
                    if (list4 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    list4 = new ArrayList();
                }
                // Returns the bundle for the newest message of the chat that has isAnswer = 0.
                return new ChatMessageWithData(_tmpChatMessageDb, list, list2, list3, list4);
            } else {
                // Null when the chat has no message with isAnswer = 0.
                return null;
            }
        } finally {
            // Released on every exit, including exceptions, before the catch below runs.
            _stmt.close();
        }
      } catch (Throwable thrown) {
          // rethrowUnchecked always throws, so this throw statement itself never executes. It is
          // there so the compiler sees the catch block end and does not require a return after it.
          throw rethrowUnchecked(thrown);
      }
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs. At the call site,
        // T is inferred as RuntimeException, which lets invoke throw checked exceptions from the
        // helpers without declaring them. The thrown object keeps its own type and stack trace.
        throw (T) thrown;
    }
}
