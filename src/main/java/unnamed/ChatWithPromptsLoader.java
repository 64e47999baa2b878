/*
 * Loads one ChatDb row and its ChatMetaDb relation as a ChatWithPrompts when run as a Function1 on
 * a SQLiteConnection. invoke picks a query by variant, binds chatId, and reads the statement in
 * two passes. The first pass collects each row id as a key in a LongSparseArray, and that map goes
 * to chatDao.loadChatMetaRelation. After a reset, a second pass maps one row and reads its
 * relation back from the map by id. The statement is closed on every path, and a query with no row
 * gives null.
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

import kotlin.jvm.functions.Function1;

/**
 * State is only three final fields, so one instance can be invoked again on another connection and
 * runs the same query each time.
 */
public final class ChatWithPromptsLoader implements Function1 {

    /**
     * Used only for loadChatMetaRelation; the text-to-enum converters below are static on
     * ChatsDaoImpl and do not go through this instance.
     */
    public final ChatsDaoImpl chatDao;
    /**
     * Bound as the id parameter in every branch; an id with no matching row makes invoke return
     * null rather than throw.
     */
    public final long  chatId;
    // 0: local chat with the given id; any other value: chat with the given id
    public final int variant;

    /**
     * Fixes variant 0, the branch whose query also requires chatSource to equal local_storage.
     */
    public ChatWithPromptsLoader(ChatsDaoImpl chatsDaoImpl, long j) {
        this.variant = 0;
        this.chatDao = chatsDaoImpl;
        this.chatId = j;
    }

    /**
     * The argument must be a SQLiteConnection, or the cast fails. Only the first matching row is
     * mapped, even if the query yields more. Every throwable leaves through rethrow unchanged.
     */
    @Override
    public final Object invoke(final Object conn) {
        // The try spans every branch, so any failure from prepare through mapping reaches the
        // single catch at the end.
        try {
            // Case 0 adds a chatSource filter, while case 1 and default run the same id-only
            // query; variants 1, 2 and -1 therefore all give identical results.
            switch (this.variant){
                case 0:{
                    final SQLiteConnection _connection = (SQLiteConnection) conn;
                    // The source value is bound as a parameter rather than written into the SQL
                    // text, so only the two bound values change between calls.
                    final String _sql = "SELECT * FROM ChatDb WHERE chatSource = ? AND id = ?";
                    // The statement is opened before the try, so a failing prepare has nothing to
                    // close; once it exists, the finally below closes it.
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        // Parameters are 1-based and follow placeholder order in the SQL: index 1
                        // is chatSource, index 2 is id.
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, "local_storage");
                        _argIndex = 2;
                        _stmt.bindLong(_argIndex, this.chatId);
                        // Each column index is looked up by name once, before any row is read, and
                        // the same indices serve both passes.
                        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                        final int _cursorIndexOfIsFinished = SQLiteStatementUtil.getColumnIndex(_stmt, "isFinished");
                        final int _cursorIndexOfChatType = SQLiteStatementUtil.getColumnIndex(_stmt, "chatType");
                        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "createdAt");
                        final int _cursorIndexOfLastTimeOpened = SQLiteStatementUtil.getColumnIndex(_stmt, "lastTimeOpened");
                        final int _cursorIndexOfIsPinned = SQLiteStatementUtil.getColumnIndex(_stmt, "isPinned");
                        final int _cursorIndexOfAppearInHistory = SQLiteStatementUtil.getColumnIndex(_stmt, "appearInHistory");
                        final int _cursorIndexOfRemoteChatId = SQLiteStatementUtil.getColumnIndex(_stmt, "remoteChatId");
                        final int _cursorIndexOfRemoteChatUpdatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "remoteChatUpdatedAt");
                        final int _cursorIndexOfChatTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "chatTitle");
                        final int _cursorIndexOfChatSource = SQLiteStatementUtil.getColumnIndex(_stmt, "chatSource");
                        final int _cursorIndexOfChatLoadingState = SQLiteStatementUtil.getColumnIndex(_stmt, "chatLoadingState");
                        final int _cursorIndexOfIsIncognitoChat = SQLiteStatementUtil.getColumnIndex(_stmt, "isIncognitoChat");
                        // Keys are row ids and every value starts as null; this local map is the
                        // only thing passed between the first pass and the relation call.
                        final LongSparseArray _collectionChatMetaItem = new LongSparseArray();
                        // The first pass walks every matching row, not just the first, so all ids
                        // are collected before the relation query runs; a repeated id collapses
                        // into one key.
                        while (_stmt.step()) {
                            final Long _tmpKey;
                            if (_stmt.isNull(_cursorIndexOfId)) {
                                _tmpKey = null;
                            } else {
                                _tmpKey = (_stmt.getLong(_cursorIndexOfId));
                            }
                            // put takes a primitive long key, so a null Long would fail when
                            // unboxed; rows with a NULL id are simply left out of the map.
                            if (_tmpKey != null) {
                                _collectionChatMetaItem.put(_tmpKey, null);
                            }
                        }
                        // Rewinds the statement so the next step starts again at the first row;
                        // the bound chatSource and id stay in place for the rerun.
                        _stmt.reset();
                        // Must sit between the two passes, because the second pass only reads from
                        // this map; whatever ChatMetaDb values it holds after this call are the
                        // ones attached.
                        this.chatDao.loadChatMetaRelation(_connection, _collectionChatMetaItem);
                        final ChatWithPrompts _result;
                        // A false step here means the query matched nothing, and that is the only
                        // way this branch yields null.
                        if (_stmt.step()) {
                            final ChatDb _tmpChatDb;
                            // ChatDb is left null only when all thirteen columns are NULL; a
                            // single non-null column is enough for the full object to be built.
                            if (_stmt.isNull(_cursorIndexOfId) && _stmt.isNull(_cursorIndexOfIsFinished) && _stmt.isNull(_cursorIndexOfChatType) && _stmt.isNull(_cursorIndexOfCreatedAt) && _stmt.isNull(_cursorIndexOfLastTimeOpened) && _stmt.isNull(_cursorIndexOfIsPinned) && _stmt.isNull(_cursorIndexOfAppearInHistory) && _stmt.isNull(_cursorIndexOfRemoteChatId) && _stmt.isNull(_cursorIndexOfRemoteChatUpdatedAt) && _stmt.isNull(_cursorIndexOfChatTitle) && _stmt.isNull(_cursorIndexOfChatSource) && _stmt.isNull(_cursorIndexOfChatLoadingState) && _stmt.isNull(_cursorIndexOfIsIncognitoChat)) {
                                _tmpChatDb = null;
                            } else {
                                final long _tmpId;
                                _tmpId = _stmt.getLong(_cursorIndexOfId);
                                final boolean _tmpIsFinished;
                                final int _tmp;
                                _tmp = (int) (_stmt.getLong(_cursorIndexOfIsFinished));
                                // Booleans are stored as integers: any non-zero value reads as
                                // true, so 1 and 2 both give true and only 0 gives false.
                                _tmpIsFinished = _tmp != 0;
                                final ChatTypeDb _tmpChatType;
                                final String _tmp_1;
                                _tmp_1 = _stmt.getText(_cursorIndexOfChatType);
                                // Text columns holding enum values go through static ChatsDaoImpl
                                // converters; chatSource and chatLoadingState below follow the
                                // same pattern.
                                _tmpChatType = ChatsDaoImpl.toChatTypeDb(_tmp_1);
                                final long _tmpCreatedAt;
                                _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                                final long _tmpLastTimeOpened;
                                _tmpLastTimeOpened = _stmt.getLong(_cursorIndexOfLastTimeOpened);
                                final boolean _tmpIsPinned;
                                final int _tmp_2;
                                _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsPinned));
                                _tmpIsPinned = _tmp_2 != 0;
                                final boolean _tmpAppearInHistory;
                                final int _tmp_3;
                                _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfAppearInHistory));
                                _tmpAppearInHistory = _tmp_3 != 0;
                                final String _tmpRemoteChatId;
                                _tmpRemoteChatId = _stmt.getText(_cursorIndexOfRemoteChatId);
                                final Long _tmpRemoteChatUpdatedAt;
                                // Only remoteChatUpdatedAt and chatTitle have null branches here,
                                // so these two are the fields that come out as null when their
                                // column is NULL.
                                if (_stmt.isNull(_cursorIndexOfRemoteChatUpdatedAt)) {
                                    _tmpRemoteChatUpdatedAt = null;
                                } else {
                                    _tmpRemoteChatUpdatedAt = (_stmt.getLong(_cursorIndexOfRemoteChatUpdatedAt));
                                }
                                final String _tmpChatTitle;
                                if (_stmt.isNull(_cursorIndexOfChatTitle)) {
                                    _tmpChatTitle = null;
                                } else {
                                    _tmpChatTitle = _stmt.getText(_cursorIndexOfChatTitle);
                                }
                                final ChatSourceDb _tmpChatSource;
                                final String _tmp_4;
                                _tmp_4 = _stmt.getText(_cursorIndexOfChatSource);
                                _tmpChatSource = ChatsDaoImpl.toChatSourceDb(_tmp_4);
                                final ChatLoadingStateDb _tmpChatLoadingState;
                                final String _tmp_5;
                                _tmp_5 = _stmt.getText(_cursorIndexOfChatLoadingState);
                                _tmpChatLoadingState = ChatsDaoImpl.toChatLoadingStateDb(_tmp_5);
                                final boolean _tmpIsIncognitoChat;
                                final int _tmp_6;
                                _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfIsIncognitoChat));
                                _tmpIsIncognitoChat = _tmp_6 != 0;
                                // Thirteen values in constructor parameter order; adding a column
                                // means a new index lookup, a read and an argument in each of the
                                // three branches.
                                _tmpChatDb = new ChatDb(_tmpId,_tmpIsFinished,_tmpChatType,_tmpCreatedAt,_tmpLastTimeOpened,_tmpIsPinned,_tmpAppearInHistory,_tmpRemoteChatId,_tmpRemoteChatUpdatedAt,_tmpChatTitle,_tmpChatSource,_tmpChatLoadingState,_tmpIsIncognitoChat);
                            }
                            final Long _tmpKey_1;
                            // The id is read again for the relation lookup instead of reusing
                            // _tmpId, because _tmpId only exists when ChatDb was built.
                            if (_stmt.isNull(_cursorIndexOfId)) {
                                _tmpKey_1 = null;
                            } else {
                                _tmpKey_1 = (_stmt.getLong(_cursorIndexOfId));
                            }
                            final ChatMetaDb _tmpChatMetaRelation;
                            // A NULL id gets no relation; otherwise the map value for that id is
                            // used, which is null if the map holds nothing for it.
                            if (_tmpKey_1 != null) {
                                _tmpChatMetaRelation = (ChatMetaDb) _collectionChatMetaItem.get(_tmpKey_1);
                            } else {
                                _tmpChatMetaRelation = null;
                            }
                            // The wrapper is built even when _tmpChatDb is null, so a non-null
                            // result does not promise a non-null chat inside it.
                            _result = new ChatWithPrompts(_tmpChatDb,_tmpChatMetaRelation);
                        } else {
                            _result = null;
                        }
                        // The finally runs before this value leaves the method, so the statement
                        // is already closed when the caller gets the result.
                        return _result;
                    } finally {
                        // Runs on the return path and also when mapping throws, before the
                        // throwable reaches the outer catch.
                        _stmt.close();
                    }
                }
                // Same two-pass flow as case 0 with the source filter dropped, so a chat is found
                // whatever its chatSource holds.
                case 1:{
                    final SQLiteConnection _connection = (SQLiteConnection) conn;
                    final String _sql = "SELECT * FROM ChatDb WHERE id = ?";
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        // With one placeholder the id sits at index 1 here, not 2 as in case 0.
                        _stmt.bindLong(1, this.chatId);
                        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                        final int _cursorIndexOfIsFinished = SQLiteStatementUtil.getColumnIndex(_stmt, "isFinished");
                        final int _cursorIndexOfChatType = SQLiteStatementUtil.getColumnIndex(_stmt, "chatType");
                        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "createdAt");
                        final int _cursorIndexOfLastTimeOpened = SQLiteStatementUtil.getColumnIndex(_stmt, "lastTimeOpened");
                        final int _cursorIndexOfIsPinned = SQLiteStatementUtil.getColumnIndex(_stmt, "isPinned");
                        final int _cursorIndexOfAppearInHistory = SQLiteStatementUtil.getColumnIndex(_stmt, "appearInHistory");
                        final int _cursorIndexOfRemoteChatId = SQLiteStatementUtil.getColumnIndex(_stmt, "remoteChatId");
                        final int _cursorIndexOfRemoteChatUpdatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "remoteChatUpdatedAt");
                        final int _cursorIndexOfChatTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "chatTitle");
                        final int _cursorIndexOfChatSource = SQLiteStatementUtil.getColumnIndex(_stmt, "chatSource");
                        final int _cursorIndexOfChatLoadingState = SQLiteStatementUtil.getColumnIndex(_stmt, "chatLoadingState");
                        final int _cursorIndexOfIsIncognitoChat = SQLiteStatementUtil.getColumnIndex(_stmt, "isIncognitoChat");
                        final LongSparseArray _collectionChatMetaItem = new LongSparseArray();
                        // As in case 0, every row is walked first so the relation call receives
                        // all ids at once.
                        while (_stmt.step()) {
                            final Long _tmpKey;
                            if (_stmt.isNull(_cursorIndexOfId)) {
                                _tmpKey = null;
                            } else {
                                _tmpKey = (_stmt.getLong(_cursorIndexOfId));
                            }
                            if (_tmpKey != null) {
                                _collectionChatMetaItem.put(_tmpKey, null);
                            }
                        }
                        _stmt.reset();
                        // Gets the id keys gathered just above; the second pass reads relations
                        // only from this map, so this call must stay before it.
                        this.chatDao.loadChatMetaRelation(_connection, _collectionChatMetaItem);
                        final ChatWithPrompts _result;
                        // Example: for chatId 7 with one matching row, the first pass stored key
                        // 7, reset rewound, and this step lands on that same row again.
                        if (_stmt.step()) {
                            final ChatDb _tmpChatDb;
                            if (_stmt.isNull(_cursorIndexOfId) && _stmt.isNull(_cursorIndexOfIsFinished) && _stmt.isNull(_cursorIndexOfChatType) && _stmt.isNull(_cursorIndexOfCreatedAt) && _stmt.isNull(_cursorIndexOfLastTimeOpened) && _stmt.isNull(_cursorIndexOfIsPinned) && _stmt.isNull(_cursorIndexOfAppearInHistory) && _stmt.isNull(_cursorIndexOfRemoteChatId) && _stmt.isNull(_cursorIndexOfRemoteChatUpdatedAt) && _stmt.isNull(_cursorIndexOfChatTitle) && _stmt.isNull(_cursorIndexOfChatSource) && _stmt.isNull(_cursorIndexOfChatLoadingState) && _stmt.isNull(_cursorIndexOfIsIncognitoChat)) {
                                _tmpChatDb = null;
                            } else {
                                final long _tmpId;
                                _tmpId = _stmt.getLong(_cursorIndexOfId);
                                final boolean _tmpIsFinished;
                                final int _tmp;
                                _tmp = (int) (_stmt.getLong(_cursorIndexOfIsFinished));
                                _tmpIsFinished = _tmp != 0;
                                final ChatTypeDb _tmpChatType;
                                final String _tmp_1;
                                _tmp_1 = _stmt.getText(_cursorIndexOfChatType);
                                _tmpChatType = ChatsDaoImpl.toChatTypeDb(_tmp_1);
                                final long _tmpCreatedAt;
                                _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                                final long _tmpLastTimeOpened;
                                _tmpLastTimeOpened = _stmt.getLong(_cursorIndexOfLastTimeOpened);
                                final boolean _tmpIsPinned;
                                final int _tmp_2;
                                _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsPinned));
                                _tmpIsPinned = _tmp_2 != 0;
                                final boolean _tmpAppearInHistory;
                                final int _tmp_3;
                                _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfAppearInHistory));
                                _tmpAppearInHistory = _tmp_3 != 0;
                                final String _tmpRemoteChatId;
                                _tmpRemoteChatId = _stmt.getText(_cursorIndexOfRemoteChatId);
                                final Long _tmpRemoteChatUpdatedAt;
                                if (_stmt.isNull(_cursorIndexOfRemoteChatUpdatedAt)) {
                                    _tmpRemoteChatUpdatedAt = null;
                                } else {
                                    _tmpRemoteChatUpdatedAt = (_stmt.getLong(_cursorIndexOfRemoteChatUpdatedAt));
                                }
                                final String _tmpChatTitle;
                                if (_stmt.isNull(_cursorIndexOfChatTitle)) {
                                    _tmpChatTitle = null;
                                } else {
                                    _tmpChatTitle = _stmt.getText(_cursorIndexOfChatTitle);
                                }
                                final ChatSourceDb _tmpChatSource;
                                final String _tmp_4;
                                _tmp_4 = _stmt.getText(_cursorIndexOfChatSource);
                                _tmpChatSource = ChatsDaoImpl.toChatSourceDb(_tmp_4);
                                final ChatLoadingStateDb _tmpChatLoadingState;
                                final String _tmp_5;
                                _tmp_5 = _stmt.getText(_cursorIndexOfChatLoadingState);
                                _tmpChatLoadingState = ChatsDaoImpl.toChatLoadingStateDb(_tmp_5);
                                final boolean _tmpIsIncognitoChat;
                                final int _tmp_6;
                                _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfIsIncognitoChat));
                                _tmpIsIncognitoChat = _tmp_6 != 0;
                                _tmpChatDb = new ChatDb(_tmpId,_tmpIsFinished,_tmpChatType,_tmpCreatedAt,_tmpLastTimeOpened,_tmpIsPinned,_tmpAppearInHistory,_tmpRemoteChatId,_tmpRemoteChatUpdatedAt,_tmpChatTitle,_tmpChatSource,_tmpChatLoadingState,_tmpIsIncognitoChat);
                            }
                            final Long _tmpKey_1;
                            if (_stmt.isNull(_cursorIndexOfId)) {
                                _tmpKey_1 = null;
                            } else {
                                _tmpKey_1 = (_stmt.getLong(_cursorIndexOfId));
                            }
                            final ChatMetaDb _tmpChatMetaRelation;
                            if (_tmpKey_1 != null) {
                                _tmpChatMetaRelation = (ChatMetaDb) _collectionChatMetaItem.get(_tmpKey_1);
                            } else {
                                _tmpChatMetaRelation = null;
                            }
                            // The relation is looked up by the row's own id, so with chatId 7 the
                            // ChatMetaDb stored under key 7 is attached.
                            _result = new ChatWithPrompts(_tmpChatDb,_tmpChatMetaRelation);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }

                // Reached for every variant other than 0 and 1, and its body matches case 1 step
                // for step.
                default:{
                    final SQLiteConnection _connection = (SQLiteConnection) conn;
                    // Same id-only SQL as case 1; changing one copy without the other would make
                    // variant 1 and the other non-zero variants behave differently.
                    final String _sql = "SELECT * FROM ChatDb WHERE id = ?";
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        _stmt.bindLong(1, this.chatId);
                        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                        final int _cursorIndexOfIsFinished = SQLiteStatementUtil.getColumnIndex(_stmt, "isFinished");
                        final int _cursorIndexOfChatType = SQLiteStatementUtil.getColumnIndex(_stmt, "chatType");
                        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "createdAt");
                        final int _cursorIndexOfLastTimeOpened = SQLiteStatementUtil.getColumnIndex(_stmt, "lastTimeOpened");
                        final int _cursorIndexOfIsPinned = SQLiteStatementUtil.getColumnIndex(_stmt, "isPinned");
                        final int _cursorIndexOfAppearInHistory = SQLiteStatementUtil.getColumnIndex(_stmt, "appearInHistory");
                        final int _cursorIndexOfRemoteChatId = SQLiteStatementUtil.getColumnIndex(_stmt, "remoteChatId");
                        final int _cursorIndexOfRemoteChatUpdatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "remoteChatUpdatedAt");
                        final int _cursorIndexOfChatTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "chatTitle");
                        final int _cursorIndexOfChatSource = SQLiteStatementUtil.getColumnIndex(_stmt, "chatSource");
                        final int _cursorIndexOfChatLoadingState = SQLiteStatementUtil.getColumnIndex(_stmt, "chatLoadingState");
                        final int _cursorIndexOfIsIncognitoChat = SQLiteStatementUtil.getColumnIndex(_stmt, "isIncognitoChat");
                        final LongSparseArray _collectionChatMetaItem = new LongSparseArray();
                        // The map ends this loop with one null-valued entry for each distinct
                        // non-null id the query returned.
                        while (_stmt.step()) {
                            final Long _tmpKey;
                            if (_stmt.isNull(_cursorIndexOfId)) {
                                _tmpKey = null;
                            } else {
                                _tmpKey = (_stmt.getLong(_cursorIndexOfId));
                            }
                            if (_tmpKey != null) {
                                _collectionChatMetaItem.put(_tmpKey, null);
                            }
                        }
                        // Rewinds before the relation call, the same order as the other branches,
                        // so the step below starts from the first row again.
                        _stmt.reset();
                        this.chatDao.loadChatMetaRelation(_connection, _collectionChatMetaItem);
                        final ChatWithPrompts _result;
                        // Example: with chatId 7 and no row, this step is false and the result is
                        // null; the relation call above then received an empty map.
                        if (_stmt.step()) {
                            final ChatDb _tmpChatDb;
                            // If every column is NULL, the id is NULL too, so the result wraps
                            // null for both the chat and its relation.
                            if (_stmt.isNull(_cursorIndexOfId) && _stmt.isNull(_cursorIndexOfIsFinished) && _stmt.isNull(_cursorIndexOfChatType) && _stmt.isNull(_cursorIndexOfCreatedAt) && _stmt.isNull(_cursorIndexOfLastTimeOpened) && _stmt.isNull(_cursorIndexOfIsPinned) && _stmt.isNull(_cursorIndexOfAppearInHistory) && _stmt.isNull(_cursorIndexOfRemoteChatId) && _stmt.isNull(_cursorIndexOfRemoteChatUpdatedAt) && _stmt.isNull(_cursorIndexOfChatTitle) && _stmt.isNull(_cursorIndexOfChatSource) && _stmt.isNull(_cursorIndexOfChatLoadingState) && _stmt.isNull(_cursorIndexOfIsIncognitoChat)) {
                                _tmpChatDb = null;
                            } else {
                                final long _tmpId;
                                _tmpId = _stmt.getLong(_cursorIndexOfId);
                                final boolean _tmpIsFinished;
                                final int _tmp;
                                _tmp = (int) (_stmt.getLong(_cursorIndexOfIsFinished));
                                _tmpIsFinished = _tmp != 0;
                                final ChatTypeDb _tmpChatType;
                                final String _tmp_1;
                                _tmp_1 = _stmt.getText(_cursorIndexOfChatType);
                                _tmpChatType = ChatsDaoImpl.toChatTypeDb(_tmp_1);
                                final long _tmpCreatedAt;
                                _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                                final long _tmpLastTimeOpened;
                                _tmpLastTimeOpened = _stmt.getLong(_cursorIndexOfLastTimeOpened);
                                final boolean _tmpIsPinned;
                                final int _tmp_2;
                                _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsPinned));
                                _tmpIsPinned = _tmp_2 != 0;
                                final boolean _tmpAppearInHistory;
                                final int _tmp_3;
                                _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfAppearInHistory));
                                _tmpAppearInHistory = _tmp_3 != 0;
                                final String _tmpRemoteChatId;
                                _tmpRemoteChatId = _stmt.getText(_cursorIndexOfRemoteChatId);
                                final Long _tmpRemoteChatUpdatedAt;
                                if (_stmt.isNull(_cursorIndexOfRemoteChatUpdatedAt)) {
                                    _tmpRemoteChatUpdatedAt = null;
                                } else {
                                    _tmpRemoteChatUpdatedAt = (_stmt.getLong(_cursorIndexOfRemoteChatUpdatedAt));
                                }
                                final String _tmpChatTitle;
                                if (_stmt.isNull(_cursorIndexOfChatTitle)) {
                                    _tmpChatTitle = null;
                                } else {
                                    _tmpChatTitle = _stmt.getText(_cursorIndexOfChatTitle);
                                }
                                final ChatSourceDb _tmpChatSource;
                                final String _tmp_4;
                                _tmp_4 = _stmt.getText(_cursorIndexOfChatSource);
                                _tmpChatSource = ChatsDaoImpl.toChatSourceDb(_tmp_4);
                                final ChatLoadingStateDb _tmpChatLoadingState;
                                final String _tmp_5;
                                _tmp_5 = _stmt.getText(_cursorIndexOfChatLoadingState);
                                _tmpChatLoadingState = ChatsDaoImpl.toChatLoadingStateDb(_tmp_5);
                                final boolean _tmpIsIncognitoChat;
                                final int _tmp_6;
                                _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfIsIncognitoChat));
                                _tmpIsIncognitoChat = _tmp_6 != 0;
                                _tmpChatDb = new ChatDb(_tmpId,_tmpIsFinished,_tmpChatType,_tmpCreatedAt,_tmpLastTimeOpened,_tmpIsPinned,_tmpAppearInHistory,_tmpRemoteChatId,_tmpRemoteChatUpdatedAt,_tmpChatTitle,_tmpChatSource,_tmpChatLoadingState,_tmpIsIncognitoChat);
                            }
                            final Long _tmpKey_1;
                            if (_stmt.isNull(_cursorIndexOfId)) {
                                _tmpKey_1 = null;
                            } else {
                                _tmpKey_1 = (_stmt.getLong(_cursorIndexOfId));
                            }
                            final ChatMetaDb _tmpChatMetaRelation;
                            if (_tmpKey_1 != null) {
                                // A key the map lacks also gives null here, so a chat with no
                                // stored relation is still returned, just without one.
                                _tmpChatMetaRelation = (ChatMetaDb) _collectionChatMetaItem.get(_tmpKey_1);
                            } else {
                                _tmpChatMetaRelation = null;
                            }
                            _result = new ChatWithPrompts(_tmpChatDb,_tmpChatMetaRelation);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
            }

        } catch (Throwable th) {
            // The throw keyword is only there for the compiler; rethrow never returns, and control
            // leaves with the original throwable and its stack trace.
            throw rethrow(th);
        }
    }

    /**
     * Takes chatId first and variant last, the reverse of the two-argument constructor's order;
     * passing 0 here gives the same behaviour as that constructor.
     */
    public ChatWithPromptsLoader(long j, ChatsDaoImpl chatsDaoImpl, int i) {
        this.variant = i;
        this.chatId = j;
        this.chatDao = chatsDaoImpl;
    }

    // Rethrows any throwable without wrapping it, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so nothing is tested at run time and javac does
        // not make callers declare a checked exception.
        throw (T) thrown;
    }
}
