/*
 * Runs one of two queries on the SQLiteConnection passed to invoke, chosen by the mode fixed at
 * construction. Mode 0 deletes the chats stored with the Local source and returns Unit. Any other
 * mode reads every ChatDb row and pairs each one with its related ChatMetaDb. The read makes two
 * passes over one prepared statement: the first gathers ids, the DAO then loads the relation for
 * those ids, and the second pass builds the result list.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function over a connection whose behaviour depends on mode. The DAO supplies both the relation
 * loader and the text-to-enum converters used while reading rows.
 */
public final class ChatQueryFunction2 implements Function1 {
    /**
     * A value of 0 selects the delete branch; every other value selects the full read.
     */
    public final int mode;
    public final ChatsDaoImpl dao;

    public ChatQueryFunction2(ChatsDaoImpl chatsDaoImpl, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                break;
            default:
                {
                    ChatSourceDb chatSourceDb = ChatSourceDb.Local;
                    break;
                }
        }
        this.dao = chatsDaoImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ChatsDaoImpl chatsDaoImpl = this.dao;
        switch (this.mode) {
            case 0:
                {
                    ChatSourceDb chatSourceDb = ChatSourceDb.Local;
                    SQLiteConnection __db = (SQLiteConnection) obj;
                    // Binds the stored value of the Local source, so only rows storing it are
                    // deleted.
                    SQLiteStatement _stmt = __db.prepare("DELETE FROM ChatDb WHERE chatSource = ?");
                    // The statement is closed in finally, so it is released whether step succeeds
                    // or throws.
                    try {
                        _stmt.bindText(1, chatSourceDb.value);
                        _stmt.step();
                        return Unit.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
            default:
                {
                    SQLiteConnection __db = (SQLiteConnection) obj;
                    SQLiteStatement _stmt = __db.prepare("SELECT * FROM ChatDb");
                    ArrayList list;
                    try {
                        // Column positions are looked up by name once, before any stepping. If any
                        // of these thirteen columns is missing, this throws before a row is read,
                        // so the whole query fails.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        int isFinishedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFinished");
                        int chatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatType");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                        int lastTimeOpenedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastTimeOpened");
                        int isPinnedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPinned");
                        int appearInHistoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appearInHistory");
                        int remoteChatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteChatId");
                        int remoteChatUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteChatUpdatedAt");
                        int chatTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatTitle");
                        int chatSourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatSource");
                        int chatLoadingStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatLoadingState");
                        int isIncognitoChatIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isIncognitoChat");
                        // Maps each chat id to its related row. Keys are inserted with null values
                        // in the first pass and handed to the DAO between the two passes.
                        LongSparseArray relatedById = new LongSparseArray();
                        // First pass collects the chat ids whose related rows are loaded
                        while (_stmt.step()) {
                            Long key;
                            if (_stmt.isNull(idIndex)) {
                                key = null;
                            } else {
                                key = _stmt.getLong(idIndex);
                            }
                            if (key != null) {
                                // A repeated id overwrites the same null entry, so each id appears
                                // once in the set given to the loader. A row with a null id adds
                                // nothing.
                                relatedById.put(key, null);
                            }
                        }
                        // Rewinds the statement to its first row so the second loop sees the same
                        // rows again; without this the second loop would find no rows.
                        _stmt.reset();
                        // Receives the connection and the map of collected ids. The lookups below
                        // read whatever value is then stored for each id, so an id still mapped to
                        // null gives a null related row.
                        chatsDaoImpl.loadChatMetaRelation(__db, relatedById);
                        list = new ArrayList<>();
                        while (_stmt.step()) {
                            ChatDb chat;
                            // chat is null only when every one of the thirteen columns is null,
                            // and the pair is still added in that case.
                            if (_stmt.isNull(idIndex) && (_stmt.isNull(isFinishedIndex) && (_stmt.isNull(chatTypeIndex)
                                    && (_stmt.isNull(createdAtIndex) && (_stmt.isNull(lastTimeOpenedIndex)
                                    && (_stmt.isNull(isPinnedIndex) && (_stmt.isNull(appearInHistoryIndex)
                                    && (_stmt.isNull(remoteChatIdIndex) && (_stmt.isNull(remoteChatUpdatedAtIndex)
                                    && (_stmt.isNull(chatTitleIndex) && (_stmt.isNull(chatSourceIndex)
                                    && (_stmt.isNull(chatLoadingStateIndex) && _stmt.isNull(isIncognitoChatIndex))))))))))))) {
                                chat = null;
                            } else {
                                long id = _stmt.getLong(idIndex);
                                // Integer flags become booleans by comparing with zero: 1 gives
                                // true and 0 gives false.
                                boolean isFinished = (int) _stmt.getLong(isFinishedIndex) != 0;
                                ChatTypeDb chatType = ChatsDaoImpl.toChatTypeDb(_stmt.getText(chatTypeIndex));
                                long createdAt = _stmt.getLong(createdAtIndex);
                                long lastTimeOpened = _stmt.getLong(lastTimeOpenedIndex);
                                boolean isPinned = (int) _stmt.getLong(isPinnedIndex) != 0;
                                boolean appearInHistory = (int) _stmt.getLong(appearInHistoryIndex) != 0;
                                String remoteChatId = _stmt.getText(remoteChatIdIndex);
                                // Only the remote update time and the title are checked for null
                                // and read as nullable; the other columns are read directly.
                                Long remoteChatUpdatedAt = _stmt.isNull(remoteChatUpdatedAtIndex) ? null : Long.valueOf(_stmt.getLong(remoteChatUpdatedAtIndex));
                                String chatTitle = _stmt.isNull(chatTitleIndex) ? null : _stmt.getText(chatTitleIndex);
                                ChatSourceDb chatSource = ChatsDaoImpl.toChatSourceDb(_stmt.getText(chatSourceIndex));
                                ChatLoadingStateDb chatLoadingState = ChatsDaoImpl.toChatLoadingStateDb(_stmt.getText(chatLoadingStateIndex));
                                boolean isIncognitoChat = (int) _stmt.getLong(isIncognitoChatIndex) != 0;
                                chat = new ChatDb(id, isFinished, chatType, createdAt, lastTimeOpened, isPinned, appearInHistory, remoteChatId, remoteChatUpdatedAt, chatTitle, chatSource, chatLoadingState, isIncognitoChat);
                            }
                            Long key;
                            // The id is read again for this row so its related entry can be found
                            // in the map filled by the loader.
                            if (_stmt.isNull(idIndex)) {
                                key = null;
                            } else {
                                key = _stmt.getLong(idIndex);
                            }
                            ChatMetaDb related;
                            if (key != null) {
                                related = (ChatMetaDb) relatedById.get(key);
                            } else {
                                related = null;
                            }
                            // One pair is added per row, even when chat or related is null, so the
                            // list has one entry for each row of the second pass.
                            list.add(new ChatWithPrompts(chat, related));
                        }
                    } finally {
                        _stmt.close();
                    }
                    // The list is returned only after the statement is closed. If any read throws,
                    // the exception propagates and no list is returned.
                    return list;
                }
        }
    }
}
