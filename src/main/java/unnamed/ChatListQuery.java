/*
 * Runs a chat-list query on a given SQLite connection and turns each result row into a
 * ChatWithPrompts that pairs a ChatDb with its ChatMetaDb. The mode set at construction decides
 * how bindArgs are bound. Mode 0 binds the value of each ChatSourceDb, and any other mode binds
 * the elements as strings; the rest of both branches is the same. Rows are read in two passes over
 * one prepared statement. The first pass gathers ids, then dao.loadChatMetaRelation is called with
 * the connection and that id map, and the second pass builds the objects and looks up each chat's
 * relation in the map.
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
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Called as a function of one argument, which must be a SQLiteConnection; it returns an ArrayList
 * of ChatWithPrompts, one per result row, in row order.
 */
public final class ChatListQuery implements Function1 {
    /**
     * Values for the statement's placeholders, bound in list order to parameters 1, 2, 3 and so
     * on. Their element type must match mode (ChatSourceDb for 0, String otherwise), or the cast
     * throws.
     */
    public final List bindArgs;
    public final ChatsDaoImpl dao;
    /**
     * 0 selects the ChatSourceDb binding branch; every other value falls to the default branch.
     */
    public final int mode;
    public final String sql;

    public ChatListQuery(String sql, List bindArgs, ChatsDaoImpl dao, int mode) {
        this.mode = mode;
        this.sql = sql;
        this.bindArgs = bindArgs;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything thrown inside, including a ClassCastException from a wrong argument type,
        // reaches the catch below and is rethrown unchanged.
        try {
            switch (this.mode) {
                case 0: {
                    // Arguments are chat sources
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // The finally block closes the statement however the branch ends, so it never
                    // outlives this call.
                    SQLiteStatement statement = connection.prepare(this.sql);
                    ArrayList result;
                    try {
                        Iterator iterator = this.bindArgs.iterator();
                        // SQLite parameter positions start at 1, so the first element goes to ?1;
                        // an empty list binds nothing.
                        int argIndex = 1;
                        while (iterator.hasNext()) {
                            ChatSourceDb source = (ChatSourceDb) iterator.next();
                            statement.bindText(argIndex, source.value);
                            argIndex++;
                        }
                        // Column positions are looked up by name once, before stepping; a result
                        // set missing any of the thirteen names throws here, before any row is
                        // read.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int isFinishedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFinished");
                        int chatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chatType");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                        int lastTimeOpenedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastTimeOpened");
                        int isPinnedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPinned");
                        int appearInHistoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appearInHistory");
                        int remoteChatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteChatId");
                        int remoteChatUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteChatUpdatedAt");
                        int chatTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chatTitle");
                        int chatSourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chatSource");
                        int chatLoadingStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chatLoadingState");
                        int isIncognitoChatIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isIncognitoChat");
                        // First pass collects the chat ids so that related rows can be loaded in one go
                        LongSparseArray relations = new LongSparseArray();
                        // Only the keys matter in this pass. Each non-null id is entered with a
                        // null value, and a repeated id overwrites the same key, so the map holds
                        // each id once.
                        while (statement.step()) {
                            Long id;
                            if (statement.isNull(idIndex)) {
                                id = null;
                            } else {
                                id = statement.getLong(idIndex);
                            }
                            if (id != null) {
                                relations.put(id, null);
                            }
                        }
                        // Rewinds the statement so the same query can be stepped again from its
                        // first row for the second pass.
                        statement.reset();
                        // Must run between the two passes, because the second pass reads each
                        // relation from this map after this call returns.
                        this.dao.loadChatMetaRelation(connection, relations);
                        result = new ArrayList();
                        while (statement.step()) {
                            ChatDb chat;
                            // No ChatDb is built only when all thirteen columns are null. If even
                            // one holds a value, every field is read, so a row with only chatTitle
                            // set still yields a ChatDb.
                            if (statement.isNull(idIndex) && statement.isNull(isFinishedIndex) && statement.isNull(chatTypeIndex)
                                    && statement.isNull(createdAtIndex) && statement.isNull(lastTimeOpenedIndex)
                                    && statement.isNull(isPinnedIndex) && statement.isNull(appearInHistoryIndex)
                                    && statement.isNull(remoteChatIdIndex) && statement.isNull(remoteChatUpdatedAtIndex)
                                    && statement.isNull(chatTitleIndex) && statement.isNull(chatSourceIndex)
                                    && (statement.isNull(chatLoadingStateIndex) && statement.isNull(isIncognitoChatIndex))) {
                                chat = null;
                            } else {
                                long chatId = statement.getLong(idIndex);
                                // Booleans are stored as integers and any nonzero value counts as
                                // true, so 0 gives false and 1 or 2 give true.
                                boolean isFinished = (int) statement.getLong(isFinishedIndex) != 0;
                                ChatTypeDb chatType = ChatsDaoImpl.toChatTypeDb(statement.getText(chatTypeIndex));
                                long createdAt = statement.getLong(createdAtIndex);
                                long lastTimeOpened = statement.getLong(lastTimeOpenedIndex);
                                boolean isPinned = (int) statement.getLong(isPinnedIndex) != 0;
                                boolean appearInHistory = (int) statement.getLong(appearInHistoryIndex) != 0;
                                String remoteChatId = statement.getText(remoteChatIdIndex);
                                // remoteChatUpdatedAt and chatTitle are the only fields that turn
                                // a null column into null; the others are read directly.
                                Long remoteChatUpdatedAt = statement.isNull(remoteChatUpdatedAtIndex) ? null : Long.valueOf(statement.getLong(remoteChatUpdatedAtIndex));
                                String chatTitle = statement.isNull(chatTitleIndex) ? null : statement.getText(chatTitleIndex);
                                ChatSourceDb chatSource = ChatsDaoImpl.toChatSourceDb(statement.getText(chatSourceIndex));
                                ChatLoadingStateDb chatLoadingState = ChatsDaoImpl.toChatLoadingStateDb(statement.getText(chatLoadingStateIndex));
                                boolean isIncognitoChat = (int) statement.getLong(isIncognitoChatIndex) != 0;
                                chat = new ChatDb(chatId, isFinished, chatType, createdAt, lastTimeOpened, isPinned, appearInHistory, remoteChatId, remoteChatUpdatedAt, chatTitle, chatSource, chatLoadingState, isIncognitoChat);
                            }
                            // The id is read again from its column rather than taken from chat, so
                            // the lookup works the same whether or not a ChatDb was built.
                            Long id;
                            if (statement.isNull(idIndex)) {
                                id = null;
                            } else {
                                id = statement.getLong(idIndex);
                            }
                            ChatMetaDb relation;
                            if (id != null) {
                                // An id the loader left with no value gives a null relation here.
                                relation = (ChatMetaDb) relations.get(id);
                            } else {
                                relation = null;
                            }
                            // A row is added even when chat and relation are both null, so the
                            // list length always equals the number of rows.
                            result.add(new ChatWithPrompts(chat, relation));
                        }
                    } finally {
                        statement.close();
                    }
                    // Reached only after the finally block has closed the statement.
                    return result;
                }
                // Identical to mode 0, except that each bind argument is cast to String and bound
                // directly.
                default: {
                    // Arguments are plain strings
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare(this.sql);
                    ArrayList result;
                    try {
                        Iterator iterator = this.bindArgs.iterator();
                        int argIndex = 1;
                        while (iterator.hasNext()) {
                            // A non-String element throws ClassCastException here, and the outer
                            // catch rethrows it.
                            statement.bindText(argIndex, (String) iterator.next());
                            argIndex++;
                        }
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int isFinishedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFinished");
                        int chatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chatType");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                        int lastTimeOpenedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastTimeOpened");
                        int isPinnedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPinned");
                        int appearInHistoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appearInHistory");
                        int remoteChatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteChatId");
                        int remoteChatUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteChatUpdatedAt");
                        int chatTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chatTitle");
                        int chatSourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chatSource");
                        int chatLoadingStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chatLoadingState");
                        int isIncognitoChatIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isIncognitoChat");
                        // First pass collects the chat ids so that related rows can be loaded in one go
                        LongSparseArray relations = new LongSparseArray();
                        while (statement.step()) {
                            Long id;
                            if (statement.isNull(idIndex)) {
                                id = null;
                            } else {
                                id = statement.getLong(idIndex);
                            }
                            if (id != null) {
                                relations.put(id, null);
                            }
                        }
                        statement.reset();
                        this.dao.loadChatMetaRelation(connection, relations);
                        result = new ArrayList();
                        while (statement.step()) {
                            ChatDb chat;
                            if (statement.isNull(idIndex) && statement.isNull(isFinishedIndex) && statement.isNull(chatTypeIndex)
                                    && statement.isNull(createdAtIndex) && statement.isNull(lastTimeOpenedIndex)
                                    && statement.isNull(isPinnedIndex) && statement.isNull(appearInHistoryIndex)
                                    && statement.isNull(remoteChatIdIndex) && statement.isNull(remoteChatUpdatedAtIndex)
                                    && statement.isNull(chatTitleIndex) && statement.isNull(chatSourceIndex)
                                    && (statement.isNull(chatLoadingStateIndex) && statement.isNull(isIncognitoChatIndex))) {
                                chat = null;
                            } else {
                                long chatId = statement.getLong(idIndex);
                                boolean isFinished = (int) statement.getLong(isFinishedIndex) != 0;
                                ChatTypeDb chatType = ChatsDaoImpl.toChatTypeDb(statement.getText(chatTypeIndex));
                                long createdAt = statement.getLong(createdAtIndex);
                                long lastTimeOpened = statement.getLong(lastTimeOpenedIndex);
                                boolean isPinned = (int) statement.getLong(isPinnedIndex) != 0;
                                boolean appearInHistory = (int) statement.getLong(appearInHistoryIndex) != 0;
                                String remoteChatId = statement.getText(remoteChatIdIndex);
                                Long remoteChatUpdatedAt = statement.isNull(remoteChatUpdatedAtIndex) ? null : Long.valueOf(statement.getLong(remoteChatUpdatedAtIndex));
                                String chatTitle = statement.isNull(chatTitleIndex) ? null : statement.getText(chatTitleIndex);
                                ChatSourceDb chatSource = ChatsDaoImpl.toChatSourceDb(statement.getText(chatSourceIndex));
                                ChatLoadingStateDb chatLoadingState = ChatsDaoImpl.toChatLoadingStateDb(statement.getText(chatLoadingStateIndex));
                                boolean isIncognitoChat = (int) statement.getLong(isIncognitoChatIndex) != 0;
                                chat = new ChatDb(chatId, isFinished, chatType, createdAt, lastTimeOpened, isPinned, appearInHistory, remoteChatId, remoteChatUpdatedAt, chatTitle, chatSource, chatLoadingState, isIncognitoChat);
                            }
                            Long id;
                            if (statement.isNull(idIndex)) {
                                id = null;
                            } else {
                                id = statement.getLong(idIndex);
                            }
                            ChatMetaDb relation;
                            if (id != null) {
                                relation = (ChatMetaDb) relations.get(id);
                            } else {
                                relation = null;
                            }
                            result.add(new ChatWithPrompts(chat, relation));
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw only marks the path as ending; the
            // original Throwable propagates without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from closing the statement) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as
        // itself.
        throw (T) thrown;
    }
}
