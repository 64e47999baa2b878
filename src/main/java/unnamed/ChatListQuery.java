package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatsDaoImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatLoadingStateDb;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatSourceDb;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatTypeDb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Reads chat rows with their related data. Mode 0 binds ChatSourceDb values; any other mode binds
 * the arguments as strings.
 */
public final class ChatListQuery implements Function1 {
    public final List bindArgs;
    public final ChatsDaoImpl dao;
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
        try {
            // Both branches share the same two-pass reading; they differ only in how arguments are
            // bound.
            switch (this.mode) {
                case 0: {
                    // Arguments are chat sources
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    SqlStatement statement = connection.prepare(this.sql);
                    ArrayList result;
                    try {
                        Iterator iterator = this.bindArgs.iterator();
                        // Statement parameters are numbered from 1, in the order of bindArgs.
                        int argIndex = 1;
                        while (iterator.hasNext()) {
                            ChatSourceDb source = (ChatSourceDb) iterator.next();
                            // Each source is bound by its value text, so the SQL must compare
                            // against that text.
                            statement.bindText(argIndex, source.value);
                            argIndex++;
                        }
                        // Columns are looked up by name, so the SELECT may list them in any order.
                        int idIndex = StatementColumns.indexOf(statement, "id");
                        int isFinishedIndex = StatementColumns.indexOf(statement, "isFinished");
                        int chatTypeIndex = StatementColumns.indexOf(statement, "chatType");
                        int createdAtIndex = StatementColumns.indexOf(statement, "createdAt");
                        int lastTimeOpenedIndex = StatementColumns.indexOf(statement, "lastTimeOpened");
                        int isPinnedIndex = StatementColumns.indexOf(statement, "isPinned");
                        int appearInHistoryIndex = StatementColumns.indexOf(statement, "appearInHistory");
                        int remoteChatIdIndex = StatementColumns.indexOf(statement, "remoteChatId");
                        int remoteChatUpdatedAtIndex = StatementColumns.indexOf(statement, "remoteChatUpdatedAt");
                        int chatTitleIndex = StatementColumns.indexOf(statement, "chatTitle");
                        int chatSourceIndex = StatementColumns.indexOf(statement, "chatSource");
                        int chatLoadingStateIndex = StatementColumns.indexOf(statement, "chatLoadingState");
                        int isIncognitoChatIndex = StatementColumns.indexOf(statement, "isIncognitoChat");
                        // First pass collects the chat ids so that related rows can be loaded in one go
                        LongMap relations = new LongMap(null);
                        while (statement.step()) {
                            Long id;
                            if (statement.isNull(idIndex)) {
                                id = null;
                            } else {
                                id = statement.getLong(idIndex);
                            }
                            if (id != null) {
                                // Keys start with a null value, and a repeated id collapses into
                                // one key.
                                relations.put(id, null);
                            }
                        }
                        // Rewinds the statement so the second pass walks the same rows.
                        statement.reset();
                        // Related data must be in the map before the second pass reads it by id.
                        this.dao.loadRelations(connection, relations);
                        result = new ArrayList();
                        while (statement.step()) {
                            ChatEntity chat;
                            // Only a row whose columns are all null gives a null chat; one
                            // non-null column is enough to build an entity.
                            if (statement.isNull(idIndex) && statement.isNull(isFinishedIndex) && statement.isNull(chatTypeIndex)
                                    && statement.isNull(createdAtIndex) && statement.isNull(lastTimeOpenedIndex)
                                    && statement.isNull(isPinnedIndex) && statement.isNull(appearInHistoryIndex)
                                    && statement.isNull(remoteChatIdIndex) && statement.isNull(remoteChatUpdatedAtIndex)
                                    && statement.isNull(chatTitleIndex) && statement.isNull(chatSourceIndex)
                                    && (statement.isNull(chatLoadingStateIndex) && statement.isNull(isIncognitoChatIndex))) {
                                chat = null;
                            } else {
                                // Columns not checked for null here are read directly.
                                long chatId = statement.getLong(idIndex);
                                // Integer flags are true for any nonzero value.
                                boolean isFinished = (int) statement.getLong(isFinishedIndex) != 0;
                                ChatTypeDb chatType = ChatTypeMapper.toChatType(statement.getText(chatTypeIndex));
                                long createdAt = statement.getLong(createdAtIndex);
                                long lastTimeOpened = statement.getLong(lastTimeOpenedIndex);
                                boolean isPinned = (int) statement.getLong(isPinnedIndex) != 0;
                                boolean appearInHistory = (int) statement.getLong(appearInHistoryIndex) != 0;
                                String remoteChatId = statement.getText(remoteChatIdIndex);
                                // remoteChatUpdatedAt and chatTitle are the only columns checked
                                // for null while building the entity.
                                Long remoteChatUpdatedAt = statement.isNull(remoteChatUpdatedAtIndex) ? null : Long.valueOf(statement.getLong(remoteChatUpdatedAtIndex));
                                String chatTitle = statement.isNull(chatTitleIndex) ? null : statement.getText(chatTitleIndex);
                                ChatSourceDb chatSource = ChatSourceMapper.toChatSource(statement.getText(chatSourceIndex));
                                ChatLoadingStateDb chatLoadingState = ChatLoadingStateMapper.toChatLoadingState(statement.getText(chatLoadingStateIndex));
                                boolean isIncognitoChat = (int) statement.getLong(isIncognitoChatIndex) != 0;
                                chat = new ChatEntity(chatId, isFinished, chatType, createdAt, lastTimeOpened, isPinned, appearInHistory, remoteChatId, remoteChatUpdatedAt, chatTitle, chatSource, chatLoadingState, isIncognitoChat);
                            }
                            Long id;
                            if (statement.isNull(idIndex)) {
                                id = null;
                            } else {
                                id = statement.getLong(idIndex);
                            }
                            ChatRelation relation;
                            if (id != null) {
                                // May still be null if loadRelations left the placeholder for this
                                // id.
                                relation = (ChatRelation) relations.get(id);
                            } else {
                                relation = null;
                            }
                            // One entry per row, in query order, even when chat or relation is
                            // null.
                            result.add(new ChatWithRelation(chat, relation));
                        }
                    } finally {
                        // The statement is closed whether reading finishes or throws.
                        statement.close();
                    }
                    return result;
                }
                default: {
                    // Arguments are plain strings
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    SqlStatement statement = connection.prepare(this.sql);
                    ArrayList result;
                    try {
                        Iterator iterator = this.bindArgs.iterator();
                        int argIndex = 1;
                        while (iterator.hasNext()) {
                            // A non-String argument fails this cast and is rethrown by the outer
                            // catch.
                            statement.bindText(argIndex, (String) iterator.next());
                            argIndex++;
                        }
                        int idIndex = StatementColumns.indexOf(statement, "id");
                        int isFinishedIndex = StatementColumns.indexOf(statement, "isFinished");
                        int chatTypeIndex = StatementColumns.indexOf(statement, "chatType");
                        int createdAtIndex = StatementColumns.indexOf(statement, "createdAt");
                        int lastTimeOpenedIndex = StatementColumns.indexOf(statement, "lastTimeOpened");
                        int isPinnedIndex = StatementColumns.indexOf(statement, "isPinned");
                        int appearInHistoryIndex = StatementColumns.indexOf(statement, "appearInHistory");
                        int remoteChatIdIndex = StatementColumns.indexOf(statement, "remoteChatId");
                        int remoteChatUpdatedAtIndex = StatementColumns.indexOf(statement, "remoteChatUpdatedAt");
                        int chatTitleIndex = StatementColumns.indexOf(statement, "chatTitle");
                        int chatSourceIndex = StatementColumns.indexOf(statement, "chatSource");
                        int chatLoadingStateIndex = StatementColumns.indexOf(statement, "chatLoadingState");
                        int isIncognitoChatIndex = StatementColumns.indexOf(statement, "isIncognitoChat");
                        // First pass collects the chat ids so that related rows can be loaded in one go
                        LongMap relations = new LongMap(null);
                        // Same first pass as mode 0: it gathers distinct non-null ids.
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
                        // Rewinds for the second pass over the same rows.
                        statement.reset();
                        this.dao.loadRelations(connection, relations);
                        result = new ArrayList();
                        // Rows are built as in mode 0, with one entry per row in query order.
                        while (statement.step()) {
                            ChatEntity chat;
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
                                ChatTypeDb chatType = ChatTypeMapper.toChatType(statement.getText(chatTypeIndex));
                                long createdAt = statement.getLong(createdAtIndex);
                                long lastTimeOpened = statement.getLong(lastTimeOpenedIndex);
                                boolean isPinned = (int) statement.getLong(isPinnedIndex) != 0;
                                boolean appearInHistory = (int) statement.getLong(appearInHistoryIndex) != 0;
                                String remoteChatId = statement.getText(remoteChatIdIndex);
                                Long remoteChatUpdatedAt = statement.isNull(remoteChatUpdatedAtIndex) ? null : Long.valueOf(statement.getLong(remoteChatUpdatedAtIndex));
                                String chatTitle = statement.isNull(chatTitleIndex) ? null : statement.getText(chatTitleIndex);
                                ChatSourceDb chatSource = ChatSourceMapper.toChatSource(statement.getText(chatSourceIndex));
                                ChatLoadingStateDb chatLoadingState = ChatLoadingStateMapper.toChatLoadingState(statement.getText(chatLoadingStateIndex));
                                boolean isIncognitoChat = (int) statement.getLong(isIncognitoChatIndex) != 0;
                                chat = new ChatEntity(chatId, isFinished, chatType, createdAt, lastTimeOpened, isPinned, appearInHistory, remoteChatId, remoteChatUpdatedAt, chatTitle, chatSource, chatLoadingState, isIncognitoChat);
                            }
                            Long id;
                            if (statement.isNull(idIndex)) {
                                id = null;
                            } else {
                                id = statement.getLong(idIndex);
                            }
                            ChatRelation relation;
                            if (id != null) {
                                relation = (ChatRelation) relations.get(id);
                            } else {
                                relation = null;
                            }
                            result.add(new ChatWithRelation(chat, relation));
                        }
                    } finally {
                        // Closed on every path, including a failed bind or read.
                        statement.close();
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Every failure from either mode leaves here unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from closing the statement) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
