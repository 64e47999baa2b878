/*
 * Reads and deletes ChatDb rows for one chat type as a Function1 whose invoke receives the
 * SQLiteConnection. Case 0, case 4 and the default branch read in two passes: a first scan
 * collects each row id into a LongSparseArray, the statement is reset,
 * ChatsDaoImpl.loadChatMetaRelation is given the connection and that map, and a second scan builds
 * ChatDb objects and pairs each with the ChatMetaDb stored under its id. Cases 1 and 2 return only
 * the newest unfinished id, and case 3 deletes rows without returning any. Branches share no state
 * except the three final fields set in the constructor.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatsDaoImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatLoadingStateDb;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatSourceDb;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatTypeDb;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several chat queries on the SQLiteConnection passed to invoke. Which query runs is
 * fixed at construction by queryType. Every statement is bound to the same chatType and is closed
 * in its finally block on every path, including exceptions.
 */
public final class ChatQueryFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0 returns the newest unfinished chat with its meta, 1 and 2
     * return only its id, 3 deletes local chats that have no answers, 4 lists every chat of the
     * type, and any other value lists the unfinished ones.
     */
    public final int queryType;
    /**
     * Used only for loadChatMetaRelation, which the reading branches call between their two scans;
     * the type converters are called statically on ChatsDaoImpl instead.
     */
    public final ChatsDaoImpl chatDao;
    /**
     * Bound as the single parameter of every query, so each branch sees only rows whose chatType
     * column matches its value.
     */
    public final ChatTypeDb chatType;

    /**
     * Note the argument order: dao, type, then the selector. Nothing is checked here; a null
     * chatType throws NullPointerException once invoke reads its value, and a null dao only
     * matters in the branches that load meta.
     */
    public ChatQueryFunction(ChatsDaoImpl chatsDaoImpl, ChatTypeDb chatTypeDb, int i) {
        this.queryType = i;
        this.chatDao = chatsDaoImpl;
        this.chatType = chatTypeDb;
    }

    @Override
    public final Object invoke(Object input) {
        int queryType = this.queryType;
        ChatTypeDb chatType = this.chatType;
        ChatsDaoImpl chatDao = this.chatDao;
        // queryType selects which chat query is run on the given connection
        switch (queryType) {
            case 0: {
                SQLiteConnection _connection = (SQLiteConnection) input;
                // ORDER BY id DESC with LIMIT 1 keeps only the highest id among unfinished chats
                // of this type; for unfinished ids 3, 7 and 5, the row with id 7 is returned.
                String sql = "\n            SELECT * FROM ChatDb\n            WHERE chatType = ? AND isFinished = 0\n            ORDER BY id DESC\n            LIMIT 1\n            ";
                // getClass() is called only for its side effect: it throws NullPointerException on
                // a null connection before prepare runs.
                _connection.getClass();
                final SQLiteStatement _stmt = _connection.prepare(sql);
                try {
                    // The type is stored as its text value. ChatsDaoImpl.toChatTypeDb turns it
                    // back into a ChatTypeDb when rows are read.
                    _stmt.bindText(1, chatType.value);
                    // Each column is resolved by name once, before any stepping, so the column
                    // order of SELECT * doesn't matter. A missing column throws inside the try,
                    // and the finally still closes the statement.
                    final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int isFinishedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFinished");
                    final int chatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatType");
                    final int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                    final int lastTimeOpenedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastTimeOpened");
                    final int isPinnedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPinned");
                    final int appearInHistoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appearInHistory");
                    final int remoteChatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteChatId");
                    final int remoteChatUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteChatUpdatedAt");
                    final int chatTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatTitle");
                    final int chatSourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatSource");
                    final int chatLoadingStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatLoadingState");
                    final int isIncognitoChatIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isIncognitoChat");
                    // Keys are chat ids and the values start as null placeholders; they are read
                    // back after loadChatMetaRelation has been given the map.
                    final LongSparseArray _collectionRelation = new LongSparseArray();
                    // First pass: it only collects ids. With LIMIT 1 it holds at most one key
                    // here, but the same loop shape works for any number of rows.
                    while (true) {
                        boolean _hasResult = _stmt.step();
                        if (!_hasResult) {
                            break;
                        }
                        final Long _tmpKey;
                        if (_stmt.isNull(idIndex)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = (Long) _stmt.getLong(idIndex);
                        }
                        // A row whose id is NULL adds no key, and later it also gets no meta.
                        if (_tmpKey != null) {
                            _collectionRelation.put(_tmpKey, null);
                        }
                    }
                    // Rewinds the statement so that the second step below starts again at the
                    // first row. SQLite's reset keeps earlier bindings, so the same chatType still
                    // applies without binding it again.
                    _stmt.reset();
                    // Meta is loaded once for all collected ids between the two scans, not once
                    // per row.
                    chatDao.loadChatMetaRelation(_connection, _collectionRelation);
                    final ChatWithPrompts _result;
                    // If this step finds no row, there is no unfinished chat of this type, and the
                    // method returns null instead of a wrapper.
                    if (_stmt.step()) {
                        final ChatDb _tmpValue;
                        // The chat is null only when all thirteen columns are NULL; a row with any
                        // non-null column is built in full.
                        if (_stmt.isNull(idIndex) && _stmt.isNull(isFinishedIndex) && _stmt.isNull(chatTypeIndex) && _stmt.isNull(createdAtIndex) && _stmt.isNull(lastTimeOpenedIndex) && _stmt.isNull(isPinnedIndex) && _stmt.isNull(appearInHistoryIndex) && _stmt.isNull(remoteChatIdIndex) && _stmt.isNull(remoteChatUpdatedAtIndex) && _stmt.isNull(chatTitleIndex) && _stmt.isNull(chatSourceIndex) && _stmt.isNull(chatLoadingStateIndex) && _stmt.isNull(isIncognitoChatIndex)) {
                            _tmpValue = null;
                        } else {
                            final long _tmpId;
                            _tmpId = _stmt.getLong(idIndex);
                            final boolean _tmpIsFinished;
                            final int _tmp;
                            // Booleans are stored as integers: the value is narrowed to int and
                            // any non-zero result is true, so 0 gives false and both 1 and 2 give
                            // true.
                            _tmp = (int) _stmt.getLong(isFinishedIndex);
                            _tmpIsFinished = _tmp != 0;
                            final ChatTypeDb _tmpChatType;
                            final String _tmp_1;
                            _tmp_1 = _stmt.getText(chatTypeIndex);
                            // Enum-like columns are stored as text and converted back by static
                            // ChatsDaoImpl converters, here and for chatSource and
                            // chatLoadingState below.
                            _tmpChatType = ChatsDaoImpl.toChatTypeDb(_tmp_1);
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _stmt.getLong(createdAtIndex);
                            final long _tmpLastTimeOpened;
                            _tmpLastTimeOpened = _stmt.getLong(lastTimeOpenedIndex);
                            final boolean _tmpIsPinned;
                            final int _tmp_2;
                            _tmp_2 = (int) _stmt.getLong(isPinnedIndex);
                            _tmpIsPinned = _tmp_2 != 0;
                            final boolean _tmpAppearInHistory;
                            final int _tmp_3;
                            _tmp_3 = (int) _stmt.getLong(appearInHistoryIndex);
                            _tmpAppearInHistory = _tmp_3 != 0;
                            final String _tmpRemoteChatId;
                            _tmpRemoteChatId = _stmt.getText(remoteChatIdIndex);
                            Long _tmpRemoteChatUpdatedAt;
                            // remoteChatUpdatedAt and chatTitle are read behind an explicit isNull
                            // check, so a SQL NULL becomes a Java null instead of being read as a
                            // number or as text.
                            if (_stmt.isNull(remoteChatUpdatedAtIndex)) {
                                _tmpRemoteChatUpdatedAt = null;
                            } else {
                                _tmpRemoteChatUpdatedAt = (Long) _stmt.getLong(remoteChatUpdatedAtIndex);
                            }
                            String _tmpChatTitle;
                            if (_stmt.isNull(chatTitleIndex)) {
                                _tmpChatTitle = null;
                            } else {
                                _tmpChatTitle = _stmt.getText(chatTitleIndex);
                            }
                            final String _tmp_4;
                            _tmp_4 = _stmt.getText(chatSourceIndex);
                            final ChatSourceDb _tmpChatSource;
                            _tmpChatSource = ChatsDaoImpl.toChatSourceDb(_tmp_4);
                            final String _tmp_5;
                            _tmp_5 = _stmt.getText(chatLoadingStateIndex);
                            final ChatLoadingStateDb _tmpChatLoadingState;
                            _tmpChatLoadingState = ChatsDaoImpl.toChatLoadingStateDb(_tmp_5);
                            final boolean _tmpIsIncognitoChat;
                            final int _tmp_6;
                            _tmp_6 = (int) _stmt.getLong(isIncognitoChatIndex);
                            _tmpIsIncognitoChat = _tmp_6 != 0;
                            _tmpValue = new ChatDb(_tmpId, _tmpIsFinished, _tmpChatType, _tmpCreatedAt, _tmpLastTimeOpened, _tmpIsPinned, _tmpAppearInHistory, _tmpRemoteChatId, _tmpRemoteChatUpdatedAt, _tmpChatTitle, _tmpChatSource, _tmpChatLoadingState, _tmpIsIncognitoChat);
                        }
                        final ChatMetaDb _tmpChatMeta;
                        final Long _tmpKey_1;
                        // The id is read again for the lookup because the first-pass key was local
                        // to that loop; a NULL id gives no meta.
                        if (_stmt.isNull(idIndex)) {
                            _tmpKey_1 = null;
                        } else {
                            _tmpKey_1 = (Long) _stmt.getLong(idIndex);
                        }
                        if (_tmpKey_1 != null) {
                            // Gives whatever the map holds under this id, or null if the key is
                            // absent or still holds its placeholder.
                            _tmpChatMeta = (ChatMetaDb) _collectionRelation.get(_tmpKey_1);
                        } else {
                            _tmpChatMeta = null;
                        }
                        // Either part may be null, but once a row was found the wrapper itself is
                        // never null.
                        _result = new ChatWithPrompts(_tmpValue, _tmpChatMeta);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Cases 1 and 2 run the same SQL and decode it the same way, so either selector
            // returns the same id.
            case 1: {
                SQLiteConnection _connection = (SQLiteConnection) input;
                // Only id is selected, so no column lookup is needed: the result has one column,
                // read at index 0.
                String sql = "\n            SELECT id FROM ChatDb\n            WHERE chatType = ? AND isFinished = 0\n            ORDER BY id DESC\n            LIMIT 1\n            ";
                _connection.getClass();
                final SQLiteStatement _stmt = _connection.prepare(sql);
                try {
                    _stmt.bindText(1, chatType.value);
                    final Long _result;
                    // Null is returned both when no unfinished chat of this type exists and when
                    // the found row's id is NULL, and callers can't tell the two apart.
                    if (_stmt.step()) {
                        final Long _tmp;
                        if (!_stmt.isNull(0)) {
                            _tmp = (Long) _stmt.getLong(0);
                        } else {
                            _tmp = null;
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Same query and result as case 1.
            case 2: {
                SQLiteConnection _connection = (SQLiteConnection) input;
                String sql = "\n            SELECT id FROM ChatDb\n            WHERE chatType = ? AND isFinished = 0\n            ORDER BY id DESC\n            LIMIT 1\n            ";
                _connection.getClass();
                final SQLiteStatement _stmt = _connection.prepare(sql);
                try {
                    _stmt.bindText(1, chatType.value);
                    final Long _result;
                    if (_stmt.step()) {
                        final Long _tmp;
                        if (!_stmt.isNull(0)) {
                            _tmp = (Long) _stmt.getLong(0);
                        } else {
                            _tmp = null;
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 3: {
                SQLiteConnection _connection = (SQLiteConnection) input;
                // Deletes chats of this type that have chatSource 'local_storage', have
                // chatLoadingState 'None', and have no answer messages except internal prompts.
                // For each chat, the correlated subquery counts ChatMessageDb rows with isAnswer =
                // 1 whose type isn't 'internal_prompt'. For example, a chat whose only answer is
                // an internal prompt counts 0 and is removed, while a chat with one other answer
                // is kept. A message with a NULL chatMessageType is not counted, because NULL !=
                // text is not true in SQL.
                String sql = "\n        DELETE FROM ChatDb WHERE chatType = ?\n            AND chatSource = 'local_storage'\n            AND chatLoadingState == 'None'\n            AND (\n                SELECT COUNT(*) FROM ChatMessageDb m\n                WHERE chatMessageType != 'internal_prompt'\n                AND m.chatId = ChatDb.id\n                AND m.isAnswer = 1\n            ) == 0\n        ";
                _connection.getClass();
                final SQLiteStatement _stmt = _connection.prepare(sql);
                try {
                    _stmt.bindText(1, chatType.value);
                    // A single step runs the DELETE; it returns no rows, so the result of step is
                    // ignored.
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                // This branch produces no value, so it returns Unit after the finally has closed
                // the statement.
                return Unit.INSTANCE;
            }
            case 4: {
                SQLiteConnection _connection = (SQLiteConnection) input;
                // There is no isFinished filter and no ORDER BY: every chat of this type is
                // returned, finished or not, in whatever order SQLite yields the rows.
                String sql = "SELECT * FROM ChatDb WHERE chatType = ?";
                _connection.getClass();
                final SQLiteStatement _stmt = _connection.prepare(sql);
                try {
                    _stmt.bindText(1, chatType.value);
                    final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int isFinishedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFinished");
                    final int chatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatType");
                    final int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                    final int lastTimeOpenedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastTimeOpened");
                    final int isPinnedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPinned");
                    final int appearInHistoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appearInHistory");
                    final int remoteChatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteChatId");
                    final int remoteChatUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteChatUpdatedAt");
                    final int chatTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatTitle");
                    final int chatSourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatSource");
                    final int chatLoadingStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatLoadingState");
                    final int isIncognitoChatIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isIncognitoChat");
                    // Same two-pass scheme as case 0, but without LIMIT the first pass can collect
                    // many ids, and all of them go to loadChatMetaRelation in one call.
                    final LongSparseArray _collectionRelation = new LongSparseArray();
                    while (true) {
                        boolean _hasResult = _stmt.step();
                        if (!_hasResult) {
                            break;
                        }
                        final Long _tmpKey;
                        if (_stmt.isNull(idIndex)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = (Long) _stmt.getLong(idIndex);
                        }
                        if (_tmpKey != null) {
                            _collectionRelation.put(_tmpKey, null);
                        }
                    }
                    // Rewinds for the second pass, which reads the same rows so that each id
                    // collected above is found again below.
                    _stmt.reset();
                    chatDao.loadChatMetaRelation(_connection, _collectionRelation);
                    // Empty, never null, when no chat has this type.
                    final List<ChatWithPrompts> _result = new ArrayList();
                    while (true) {
                        boolean _hasResult = _stmt.step();
                        if (!_hasResult) {
                            break;
                        }
                        final ChatWithPrompts _item;
                        final ChatDb _tmpValue;
                        // Same all-NULL rule as case 0, but a wrapper holding a null chat is still
                        // added to the list.
                        if (_stmt.isNull(idIndex) && _stmt.isNull(isFinishedIndex) && _stmt.isNull(chatTypeIndex) && _stmt.isNull(createdAtIndex) && _stmt.isNull(lastTimeOpenedIndex) && _stmt.isNull(isPinnedIndex) && _stmt.isNull(appearInHistoryIndex) && _stmt.isNull(remoteChatIdIndex) && _stmt.isNull(remoteChatUpdatedAtIndex) && _stmt.isNull(chatTitleIndex) && _stmt.isNull(chatSourceIndex) && _stmt.isNull(chatLoadingStateIndex) && _stmt.isNull(isIncognitoChatIndex)) {
                            _tmpValue = null;
                        } else {
                            final long _tmpId;
                            _tmpId = _stmt.getLong(idIndex);
                            final boolean _tmpIsFinished;
                            final int _tmp;
                            _tmp = (int) _stmt.getLong(isFinishedIndex);
                            _tmpIsFinished = _tmp != 0;
                            final ChatTypeDb _tmpChatType;
                            final String _tmp_1;
                            _tmp_1 = _stmt.getText(chatTypeIndex);
                            _tmpChatType = ChatsDaoImpl.toChatTypeDb(_tmp_1);
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _stmt.getLong(createdAtIndex);
                            final long _tmpLastTimeOpened;
                            _tmpLastTimeOpened = _stmt.getLong(lastTimeOpenedIndex);
                            final boolean _tmpIsPinned;
                            final int _tmp_2;
                            _tmp_2 = (int) _stmt.getLong(isPinnedIndex);
                            _tmpIsPinned = _tmp_2 != 0;
                            final boolean _tmpAppearInHistory;
                            final int _tmp_3;
                            _tmp_3 = (int) _stmt.getLong(appearInHistoryIndex);
                            _tmpAppearInHistory = _tmp_3 != 0;
                            final String _tmpRemoteChatId;
                            _tmpRemoteChatId = _stmt.getText(remoteChatIdIndex);
                            Long _tmpRemoteChatUpdatedAt;
                            if (_stmt.isNull(remoteChatUpdatedAtIndex)) {
                                _tmpRemoteChatUpdatedAt = null;
                            } else {
                                _tmpRemoteChatUpdatedAt = (Long) _stmt.getLong(remoteChatUpdatedAtIndex);
                            }
                            String _tmpChatTitle;
                            if (_stmt.isNull(chatTitleIndex)) {
                                _tmpChatTitle = null;
                            } else {
                                _tmpChatTitle = _stmt.getText(chatTitleIndex);
                            }
                            final String _tmp_4;
                            _tmp_4 = _stmt.getText(chatSourceIndex);
                            final ChatSourceDb _tmpChatSource;
                            _tmpChatSource = ChatsDaoImpl.toChatSourceDb(_tmp_4);
                            final String _tmp_5;
                            _tmp_5 = _stmt.getText(chatLoadingStateIndex);
                            final ChatLoadingStateDb _tmpChatLoadingState;
                            _tmpChatLoadingState = ChatsDaoImpl.toChatLoadingStateDb(_tmp_5);
                            final boolean _tmpIsIncognitoChat;
                            final int _tmp_6;
                            _tmp_6 = (int) _stmt.getLong(isIncognitoChatIndex);
                            _tmpIsIncognitoChat = _tmp_6 != 0;
                            _tmpValue = new ChatDb(_tmpId, _tmpIsFinished, _tmpChatType, _tmpCreatedAt, _tmpLastTimeOpened, _tmpIsPinned, _tmpAppearInHistory, _tmpRemoteChatId, _tmpRemoteChatUpdatedAt, _tmpChatTitle, _tmpChatSource, _tmpChatLoadingState, _tmpIsIncognitoChat);
                        }
                        final ChatMetaDb _tmpChatMeta;
                        final Long _tmpKey_1;
                        if (_stmt.isNull(idIndex)) {
                            _tmpKey_1 = null;
                        } else {
                            _tmpKey_1 = (Long) _stmt.getLong(idIndex);
                        }
                        if (_tmpKey_1 != null) {
                            _tmpChatMeta = (ChatMetaDb) _collectionRelation.get(_tmpKey_1);
                        } else {
                            _tmpChatMeta = null;
                        }
                        // One wrapper per row, in the order the rows were stepped.
                        _item = new ChatWithPrompts(_tmpValue, _tmpChatMeta);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Reached for any queryType other than 0 to 4, for example 5 or -1.
            default: {
                SQLiteConnection _connection = (SQLiteConnection) input;
                // Like case 4 but limited to unfinished chats, and unlike case 0 it returns all of
                // them, not only the newest.
                String sql = "SELECT * FROM ChatDb WHERE isFinished = 0 AND chatType = ?";
                _connection.getClass();
                final SQLiteStatement _stmt = _connection.prepare(sql);
                try {
                    _stmt.bindText(1, chatType.value);
                    final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int isFinishedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFinished");
                    final int chatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatType");
                    final int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                    final int lastTimeOpenedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastTimeOpened");
                    final int isPinnedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPinned");
                    final int appearInHistoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appearInHistory");
                    final int remoteChatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteChatId");
                    final int remoteChatUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteChatUpdatedAt");
                    final int chatTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatTitle");
                    final int chatSourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatSource");
                    final int chatLoadingStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatLoadingState");
                    final int isIncognitoChatIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isIncognitoChat");
                    // The ids collected here decide which metas are loaded; the rows are then
                    // rebuilt as in case 4.
                    final LongSparseArray _collectionRelation = new LongSparseArray();
                    while (true) {
                        boolean _hasResult = _stmt.step();
                        if (!_hasResult) {
                            break;
                        }
                        final Long _tmpKey;
                        if (_stmt.isNull(idIndex)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = (Long) _stmt.getLong(idIndex);
                        }
                        if (_tmpKey != null) {
                            _collectionRelation.put(_tmpKey, null);
                        }
                    }
                    // Rewinds before the second pass so that rows are read again from the start.
                    _stmt.reset();
                    chatDao.loadChatMetaRelation(_connection, _collectionRelation);
                    final List<ChatWithPrompts> _result = new ArrayList();
                    while (true) {
                        boolean _hasResult = _stmt.step();
                        if (!_hasResult) {
                            break;
                        }
                        final ChatWithPrompts _item;
                        final ChatDb _tmpValue;
                        if (_stmt.isNull(idIndex) && _stmt.isNull(isFinishedIndex) && _stmt.isNull(chatTypeIndex) && _stmt.isNull(createdAtIndex) && _stmt.isNull(lastTimeOpenedIndex) && _stmt.isNull(isPinnedIndex) && _stmt.isNull(appearInHistoryIndex) && _stmt.isNull(remoteChatIdIndex) && _stmt.isNull(remoteChatUpdatedAtIndex) && _stmt.isNull(chatTitleIndex) && _stmt.isNull(chatSourceIndex) && _stmt.isNull(chatLoadingStateIndex) && _stmt.isNull(isIncognitoChatIndex)) {
                            _tmpValue = null;
                        } else {
                            final long _tmpId;
                            _tmpId = _stmt.getLong(idIndex);
                            final boolean _tmpIsFinished;
                            final int _tmp;
                            _tmp = (int) _stmt.getLong(isFinishedIndex);
                            _tmpIsFinished = _tmp != 0;
                            final ChatTypeDb _tmpChatType;
                            final String _tmp_1;
                            _tmp_1 = _stmt.getText(chatTypeIndex);
                            _tmpChatType = ChatsDaoImpl.toChatTypeDb(_tmp_1);
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _stmt.getLong(createdAtIndex);
                            final long _tmpLastTimeOpened;
                            _tmpLastTimeOpened = _stmt.getLong(lastTimeOpenedIndex);
                            final boolean _tmpIsPinned;
                            final int _tmp_2;
                            _tmp_2 = (int) _stmt.getLong(isPinnedIndex);
                            _tmpIsPinned = _tmp_2 != 0;
                            final boolean _tmpAppearInHistory;
                            final int _tmp_3;
                            _tmp_3 = (int) _stmt.getLong(appearInHistoryIndex);
                            _tmpAppearInHistory = _tmp_3 != 0;
                            final String _tmpRemoteChatId;
                            _tmpRemoteChatId = _stmt.getText(remoteChatIdIndex);
                            Long _tmpRemoteChatUpdatedAt;
                            if (_stmt.isNull(remoteChatUpdatedAtIndex)) {
                                _tmpRemoteChatUpdatedAt = null;
                            } else {
                                _tmpRemoteChatUpdatedAt = (Long) _stmt.getLong(remoteChatUpdatedAtIndex);
                            }
                            String _tmpChatTitle;
                            if (_stmt.isNull(chatTitleIndex)) {
                                _tmpChatTitle = null;
                            } else {
                                _tmpChatTitle = _stmt.getText(chatTitleIndex);
                            }
                            final String _tmp_4;
                            _tmp_4 = _stmt.getText(chatSourceIndex);
                            final ChatSourceDb _tmpChatSource;
                            _tmpChatSource = ChatsDaoImpl.toChatSourceDb(_tmp_4);
                            final String _tmp_5;
                            _tmp_5 = _stmt.getText(chatLoadingStateIndex);
                            final ChatLoadingStateDb _tmpChatLoadingState;
                            _tmpChatLoadingState = ChatsDaoImpl.toChatLoadingStateDb(_tmp_5);
                            final boolean _tmpIsIncognitoChat;
                            final int _tmp_6;
                            _tmp_6 = (int) _stmt.getLong(isIncognitoChatIndex);
                            _tmpIsIncognitoChat = _tmp_6 != 0;
                            _tmpValue = new ChatDb(_tmpId, _tmpIsFinished, _tmpChatType, _tmpCreatedAt, _tmpLastTimeOpened, _tmpIsPinned, _tmpAppearInHistory, _tmpRemoteChatId, _tmpRemoteChatUpdatedAt, _tmpChatTitle, _tmpChatSource, _tmpChatLoadingState, _tmpIsIncognitoChat);
                        }
                        final ChatMetaDb _tmpChatMeta;
                        final Long _tmpKey_1;
                        if (_stmt.isNull(idIndex)) {
                            _tmpKey_1 = null;
                        } else {
                            _tmpKey_1 = (Long) _stmt.getLong(idIndex);
                        }
                        if (_tmpKey_1 != null) {
                            _tmpChatMeta = (ChatMetaDb) _collectionRelation.get(_tmpKey_1);
                        } else {
                            _tmpChatMeta = null;
                        }
                        _item = new ChatWithPrompts(_tmpValue, _tmpChatMeta);
                        _result.add(_item);
                    }
                    // An empty list means there is no unfinished chat of this type; the statement
                    // is still closed by the finally before the caller gets the list.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        }
    }
}
