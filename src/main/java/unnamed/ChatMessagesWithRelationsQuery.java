/*
 * Loads every ChatMessageDb row for one chat, ordered by createdAt, along with four kinds of
 * related rows, and returns them as a List of ChatMessageWithData. invoke receives a
 * DatabaseConnection, prepares the query and walks its result twice. The first pass records each
 * non-null message id as a key, holding an empty ArrayList, in four LongSparseArray2 maps. Those
 * maps are then handed to the dao's loadChatLinks, loadFileAttachments, loadTasks and
 * loadFunctionScopeStates on the same connection. The second pass builds each message and attaches
 * the list stored under its id in each map. The two switch branches differ only in how chatId is
 * bound.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatMessageDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChatMessagesWithRelationsQuery implements Function1 {
    /**
     * Chooses the branch of invoke. Variant 0 binds chatId with bindLong and so needs it non-null;
     * any other value binds SQL NULL when chatId is null.
     */
    public final int variant;
    /**
     * Compared with the chatId column of every row; nullable, and only the default branch accepts
     * null.
     */
    public final Long chatId;
    public final ChatMessageDao chatMessageDao;

    public ChatMessagesWithRelationsQuery(Long chatId, ChatMessageDao chatMessageDao, int variant) {
        this.variant = variant;
        this.chatId = chatId;
        this.chatMessageDao = chatMessageDao;
    }

    /**
     * Expects obj to be a DatabaseConnection; any other type fails the cast, and the outer catch
     * rethrows that exception unchanged. The result has one entry per result row, in row order,
     * including rows whose columns are all null.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    Long chatId = this.chatId;
                    ChatMessageDao dao = this.chatMessageDao;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Prepared once and stepped through twice. The try whose finally closes the
                    // statement begins only after prepare, so a failing prepare leaves nothing to
                    // close here.
                    SqliteStatement statement = connection.prepare("SELECT * FROM ChatMessageDb WHERE chatId = ? ORDER BY createdAt");
                    try {
                        // Unboxing a null chatId throws NullPointerException here, after prepare.
                        // The finally still closes the statement, and the catch passes the
                        // exception on.
                        statement.bindLong(1, chatId.longValue());
                        // Each column index is looked up by name once, before any step, so both
                        // loops read by position. The twenty indexes feed the twenty constructor
                        // arguments of ChatMessageDb.
                        int columnIndex = CursorUtil.getColumnIndex(statement, "id");
                        int columnIndex2 = CursorUtil.getColumnIndex(statement, "text");
                        int columnIndex3 = CursorUtil.getColumnIndex(statement, "reasoningText");
                        int columnIndex4 = CursorUtil.getColumnIndex(statement, "isAnswer");
                        int columnIndex5 = CursorUtil.getColumnIndex(statement, "chatMessageStatus");
                        int columnIndex6 = CursorUtil.getColumnIndex(statement, "createdAt");
                        int columnIndex7 = CursorUtil.getColumnIndex(statement, "chatId");
                        int columnIndex8 = CursorUtil.getColumnIndex(statement, "isContextMessage");
                        int columnIndex9 = CursorUtil.getColumnIndex(statement, "isWebSearch");
                        int columnIndex10 = CursorUtil.getColumnIndex(statement, "isWebSearchV2WasUsed");
                        int columnIndex11 = CursorUtil.getColumnIndex(statement, "isImageLiked");
                        int columnIndex12 = CursorUtil.getColumnIndex(statement, "isReasoningExpanded");
                        int columnIndex13 = CursorUtil.getColumnIndex(statement, "action");
                        int columnIndex14 = CursorUtil.getColumnIndex(statement, "chatMessageType");
                        int columnIndex15 = CursorUtil.getColumnIndex(statement, "remoteMessageId");
                        int columnIndex16 = CursorUtil.getColumnIndex(statement, "isHidden");
                        int columnIndex17 = CursorUtil.getColumnIndex(statement, "hiddenReason");
                        int columnIndex18 = CursorUtil.getColumnIndex(statement, "streamId");
                        int columnIndex19 = CursorUtil.getColumnIndex(statement, "streamStartedAt");
                        int columnIndex20 = CursorUtil.getColumnIndex(statement, "lastProcessedChunkIndex");
                        // One map per relation, keyed by message id, in the order of the loader
                        // calls below: links, attachments, tasks, then function scope states.
                        // Every id gets its list here, before any loader runs.
                        LongSparseArray2 longSparseArray2 = new LongSparseArray2(null);
                        LongSparseArray2 longSparseArray22 = new LongSparseArray2(null);
                        LongSparseArray2 longSparseArray23 = new LongSparseArray2(null);
                        LongSparseArray2 longSparseArray24 = new LongSparseArray2(null);
                        // First pass: collect the message ids whose relations have to be loaded.
                        while (statement.step()) {
                            // The id column is read once per map, and a null id adds no key to any
                            // map. containsKey keeps the first list for an id, so if id 5 came
                            // back twice, both rows would share one list object in each map.
                            Long id = statement.isNull(columnIndex) ? null : Long.valueOf(statement.getLong(columnIndex));
                            if (id != null) {
                                long key = id.longValue();
                                if (!longSparseArray2.containsKey(key)) {
                                    longSparseArray2.put(key, new ArrayList());
                                }
                            }
                            Long id2 = statement.isNull(columnIndex) ? null : Long.valueOf(statement.getLong(columnIndex));
                            if (id2 != null) {
                                long key2 = id2.longValue();
                                if (!longSparseArray22.containsKey(key2)) {
                                    longSparseArray22.put(key2, new ArrayList());
                                }
                            }
                            Long id3 = statement.isNull(columnIndex) ? null : Long.valueOf(statement.getLong(columnIndex));
                            if (id3 != null) {
                                long key3 = id3.longValue();
                                if (!longSparseArray23.containsKey(key3)) {
                                    longSparseArray23.put(key3, new ArrayList());
                                }
                            }
                            Long id4 = statement.isNull(columnIndex) ? null : Long.valueOf(statement.getLong(columnIndex));
                            if (id4 != null) {
                                long key4 = id4.longValue();
                                if (!longSparseArray24.containsKey(key4)) {
                                    longSparseArray24.put(key4, new ArrayList());
                                }
                            }
                        }
                        // Rewinds the statement so the second loop can step through the same rows
                        // again from the first one.
                        statement.reset();
                        // The loaders must run between the passes: after the first, because they
                        // need the collected keys, and before the second, which reads the lists
                        // back from these same maps. Each map goes to exactly one loader.
                        dao.loadChatLinks(connection, longSparseArray2);
                        dao.loadFileAttachments(connection, longSparseArray22);
                        dao.loadTasks(connection, longSparseArray23);
                        dao.loadFunctionScopeStates(connection, longSparseArray24);
                        // Built fresh on each call. An empty chat yields an empty list, since
                        // neither loop body runs and all four maps stay empty.
                        List messages = new ArrayList();
                        while (statement.step()) {
                            ChatMessageDb message;
                            // A row counts as absent only when all twenty columns are null. The
                            // message is then null, but the row still yields a ChatMessageWithData
                            // whose four lists are new empty ones, since its id is null.
                            if (statement.isNull(columnIndex) && statement.isNull(columnIndex2) && statement.isNull(columnIndex3) && statement.isNull(columnIndex4) && statement.isNull(columnIndex5) && statement.isNull(columnIndex6) && statement.isNull(columnIndex7) && statement.isNull(columnIndex8) && statement.isNull(columnIndex9) && statement.isNull(columnIndex10) && statement.isNull(columnIndex11) && statement.isNull(columnIndex12) && statement.isNull(columnIndex13) && statement.isNull(columnIndex14) && statement.isNull(columnIndex15) && statement.isNull(columnIndex16) && statement.isNull(columnIndex17) && statement.isNull(columnIndex18) && statement.isNull(columnIndex19) && statement.isNull(columnIndex20)) {
                                message = null;
                            } else {
                                // Flag columns become booleans by casting to int and comparing
                                // with zero, so 1 reads as true and 0 as false. reasoningText,
                                // isImageLiked, hiddenReason, streamId, streamStartedAt and
                                // lastProcessedChunkIndex map SQL NULL to Java null. The other
                                // columns are read without a null check. The status, action and
                                // type strings pass through their converter methods before
                                // construction.
                                message = new ChatMessageDb(statement.getLong(columnIndex), statement.getText(columnIndex2), statement.isNull(columnIndex3) ? null : statement.getText(columnIndex3), ((int) statement.getLong(columnIndex4)) != 0, ChatMessageStatusConverter.findMessageStatusByName(statement.getText(columnIndex5)), statement.getLong(columnIndex6), statement.getLong(columnIndex7), ((int) statement.getLong(columnIndex8)) != 0, ((int) statement.getLong(columnIndex9)) != 0, ((int) statement.getLong(columnIndex10)) != 0, statement.isNull(columnIndex11) ? null : Boolean.valueOf(((int) statement.getLong(columnIndex11)) != 0), ((int) statement.getLong(columnIndex12)) != 0, ConverterFactory2.findMessageActionById(statement.isNull(columnIndex13) ? null : statement.getText(columnIndex13)), StateEqualityPolicy.findMessageType(statement.getText(columnIndex14)), statement.getText(columnIndex15), ((int) statement.getLong(columnIndex16)) != 0, statement.isNull(columnIndex17) ? null : statement.getText(columnIndex17), statement.isNull(columnIndex18) ? null : statement.getText(columnIndex18), statement.isNull(columnIndex19) ? null : Long.valueOf(statement.getLong(columnIndex19)), statement.isNull(columnIndex20) ? null : Integer.valueOf((int) statement.getLong(columnIndex20)));
                            }
                            // Reads the id again to find this row's lists; for id 12, each of the
                            // four maps is asked for key 12.
                            Long id5 = statement.isNull(columnIndex) ? null : Long.valueOf(statement.getLong(columnIndex));
                            List chatLinks;
                            if (id5 != null) {
                                Object value = longSparseArray2.get(id5.longValue());
                                // The first pass put a list under every non-null id, so a miss
                                // means the key is absent from the map after loading. The row then
                                // fails with IllegalStateException rather than getting an empty
                                // list.
                                if (value == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                chatLinks = (List) value;
                            } else {
                                // A row with a null id was never registered, so it gets a fresh
                                // empty list that no loader saw.
                                chatLinks = new ArrayList();
                            }
                            Long id6 = statement.isNull(columnIndex) ? null : Long.valueOf(statement.getLong(columnIndex));
                            List fileAttachments;
                            if (id6 != null) {
                                Object value2 = longSparseArray22.get(id6.longValue());
                                if (value2 == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                fileAttachments = (List) value2;
                            } else {
                                fileAttachments = new ArrayList();
                            }
                            Long id7 = statement.isNull(columnIndex) ? null : Long.valueOf(statement.getLong(columnIndex));
                            List tasks;
                            if (id7 != null) {
                                Object value3 = longSparseArray23.get(id7.longValue());
                                if (value3 == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                tasks = (List) value3;
                            } else {
                                tasks = new ArrayList();
                            }
                            Long id8 = statement.isNull(columnIndex) ? null : Long.valueOf(statement.getLong(columnIndex));
                            List functionScopeStates;
                            if (id8 != null) {
                                Object value4 = longSparseArray24.get(id8.longValue());
                                if (value4 == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                functionScopeStates = (List) value4;
                            } else {
                                functionScopeStates = new ArrayList();
                            }
                            // Passes the map's own list objects, so rows sharing an id receive the
                            // same list instances.
                            messages.add(new ChatMessageWithData(message, chatLinks, fileAttachments, tasks, functionScopeStates));
                        }
                        // Returning inside the try still runs the finally below before the list
                        // reaches the caller.
                        return messages;
                    } finally {
                        // Runs on the normal return and on any exception, so the statement is
                        // closed before the outer catch rethrows.
                        statement.close();
                    }
                // Same two-pass load as variant 0, with its own set of locals; only the binding of
                // chatId differs.
                default:
                    Long chatId2 = this.chatId;
                    ChatMessageDao dao2 = this.chatMessageDao;
                    DatabaseConnection connection2 = (DatabaseConnection) obj;
                    SqliteStatement statement2 = connection2.prepare("SELECT * FROM ChatMessageDb WHERE chatId = ? ORDER BY createdAt");
                    try {
                        // A null chatId is bound as SQL NULL. Since chatId = NULL is never true in
                        // SQL, the query then returns no rows and invoke returns an empty list.
                        if (chatId2 == null) {
                            statement2.bindNull(1);
                        } else {
                            statement2.bindLong(1, chatId2.longValue());
                        }
                        int columnIndex21 = CursorUtil.getColumnIndex(statement2, "id");
                        int columnIndex22 = CursorUtil.getColumnIndex(statement2, "text");
                        int columnIndex23 = CursorUtil.getColumnIndex(statement2, "reasoningText");
                        int columnIndex24 = CursorUtil.getColumnIndex(statement2, "isAnswer");
                        int columnIndex25 = CursorUtil.getColumnIndex(statement2, "chatMessageStatus");
                        int columnIndex26 = CursorUtil.getColumnIndex(statement2, "createdAt");
                        int columnIndex27 = CursorUtil.getColumnIndex(statement2, "chatId");
                        int columnIndex28 = CursorUtil.getColumnIndex(statement2, "isContextMessage");
                        int columnIndex29 = CursorUtil.getColumnIndex(statement2, "isWebSearch");
                        int columnIndex30 = CursorUtil.getColumnIndex(statement2, "isWebSearchV2WasUsed");
                        int columnIndex31 = CursorUtil.getColumnIndex(statement2, "isImageLiked");
                        int columnIndex32 = CursorUtil.getColumnIndex(statement2, "isReasoningExpanded");
                        int columnIndex33 = CursorUtil.getColumnIndex(statement2, "action");
                        int columnIndex34 = CursorUtil.getColumnIndex(statement2, "chatMessageType");
                        int columnIndex35 = CursorUtil.getColumnIndex(statement2, "remoteMessageId");
                        int columnIndex36 = CursorUtil.getColumnIndex(statement2, "isHidden");
                        int columnIndex37 = CursorUtil.getColumnIndex(statement2, "hiddenReason");
                        int columnIndex38 = CursorUtil.getColumnIndex(statement2, "streamId");
                        int columnIndex39 = CursorUtil.getColumnIndex(statement2, "streamStartedAt");
                        int columnIndex40 = CursorUtil.getColumnIndex(statement2, "lastProcessedChunkIndex");
                        // Reused names with different roles: here longSparseArray22 holds links,
                        // while 222 holds attachments, 223 tasks and 224 function scope states. In
                        // variant 0, longSparseArray22 held attachments.
                        LongSparseArray2 longSparseArray22 = new LongSparseArray2(null);
                        LongSparseArray2 longSparseArray222 = new LongSparseArray2(null);
                        LongSparseArray2 longSparseArray223 = new LongSparseArray2(null);
                        LongSparseArray2 longSparseArray224 = new LongSparseArray2(null);
                        // First pass: collect the message ids whose relations have to be loaded.
                        while (statement2.step()) {
                            // Same id registration as the first pass of variant 0; these keys
                            // decide which ids the loaders below receive.
                            Long id9 = statement2.isNull(columnIndex21) ? null : Long.valueOf(statement2.getLong(columnIndex21));
                            if (id9 != null) {
                                long key5 = id9.longValue();
                                if (!longSparseArray22.containsKey(key5)) {
                                    longSparseArray22.put(key5, new ArrayList());
                                }
                            }
                            Long id10 = statement2.isNull(columnIndex21) ? null : Long.valueOf(statement2.getLong(columnIndex21));
                            if (id10 != null) {
                                long key6 = id10.longValue();
                                if (!longSparseArray222.containsKey(key6)) {
                                    longSparseArray222.put(key6, new ArrayList());
                                }
                            }
                            Long id11 = statement2.isNull(columnIndex21) ? null : Long.valueOf(statement2.getLong(columnIndex21));
                            if (id11 != null) {
                                long key7 = id11.longValue();
                                if (!longSparseArray223.containsKey(key7)) {
                                    longSparseArray223.put(key7, new ArrayList());
                                }
                            }
                            Long id12 = statement2.isNull(columnIndex21) ? null : Long.valueOf(statement2.getLong(columnIndex21));
                            if (id12 != null) {
                                long key8 = id12.longValue();
                                if (!longSparseArray224.containsKey(key8)) {
                                    longSparseArray224.put(key8, new ArrayList());
                                }
                            }
                        }
                        // As in variant 0, the rewind and the four loader calls must stay between
                        // the two loops.
                        statement2.reset();
                        dao2.loadChatLinks(connection2, longSparseArray22);
                        dao2.loadFileAttachments(connection2, longSparseArray222);
                        dao2.loadTasks(connection2, longSparseArray223);
                        dao2.loadFunctionScopeStates(connection2, longSparseArray224);
                        List messages2 = new ArrayList();
                        while (statement2.step()) {
                            ChatMessageDb message2;
                            // An all-null row again gives a null message with fresh empty lists.
                            if (statement2.isNull(columnIndex21) && statement2.isNull(columnIndex22) && statement2.isNull(columnIndex23) && statement2.isNull(columnIndex24) && statement2.isNull(columnIndex25) && statement2.isNull(columnIndex26) && statement2.isNull(columnIndex27) && statement2.isNull(columnIndex28) && statement2.isNull(columnIndex29) && statement2.isNull(columnIndex30) && statement2.isNull(columnIndex31) && statement2.isNull(columnIndex32) && statement2.isNull(columnIndex33) && statement2.isNull(columnIndex34) && statement2.isNull(columnIndex35) && statement2.isNull(columnIndex36) && statement2.isNull(columnIndex37) && statement2.isNull(columnIndex38) && statement2.isNull(columnIndex39) && statement2.isNull(columnIndex40)) {
                                message2 = null;
                            } else {
                                message2 = new ChatMessageDb(statement2.getLong(columnIndex21), statement2.getText(columnIndex22), statement2.isNull(columnIndex23) ? null : statement2.getText(columnIndex23), ((int) statement2.getLong(columnIndex24)) != 0, ChatMessageStatusConverter.findMessageStatusByName(statement2.getText(columnIndex25)), statement2.getLong(columnIndex26), statement2.getLong(columnIndex27), ((int) statement2.getLong(columnIndex28)) != 0, ((int) statement2.getLong(columnIndex29)) != 0, ((int) statement2.getLong(columnIndex30)) != 0, statement2.isNull(columnIndex31) ? null : Boolean.valueOf(((int) statement2.getLong(columnIndex31)) != 0), ((int) statement2.getLong(columnIndex32)) != 0, ConverterFactory2.findMessageActionById(statement2.isNull(columnIndex33) ? null : statement2.getText(columnIndex33)), StateEqualityPolicy.findMessageType(statement2.getText(columnIndex34)), statement2.getText(columnIndex35), ((int) statement2.getLong(columnIndex36)) != 0, statement2.isNull(columnIndex37) ? null : statement2.getText(columnIndex37), statement2.isNull(columnIndex38) ? null : statement2.getText(columnIndex38), statement2.isNull(columnIndex39) ? null : Long.valueOf(statement2.getLong(columnIndex39)), statement2.isNull(columnIndex40) ? null : Integer.valueOf((int) statement2.getLong(columnIndex40)));
                            }
                            Long id13 = statement2.isNull(columnIndex21) ? null : Long.valueOf(statement2.getLong(columnIndex21));
                            List chatLinks2;
                            if (id13 != null) {
                                Object value5 = longSparseArray22.get(id13.longValue());
                                // Throws when no entry remains after loading for an id the first
                                // pass registered.
                                if (value5 == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                chatLinks2 = (List) value5;
                            } else {
                                chatLinks2 = new ArrayList();
                            }
                            Long id14 = statement2.isNull(columnIndex21) ? null : Long.valueOf(statement2.getLong(columnIndex21));
                            List fileAttachments2;
                            if (id14 != null) {
                                Object value6 = longSparseArray222.get(id14.longValue());
                                if (value6 == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                fileAttachments2 = (List) value6;
                            } else {
                                fileAttachments2 = new ArrayList();
                            }
                            Long id15 = statement2.isNull(columnIndex21) ? null : Long.valueOf(statement2.getLong(columnIndex21));
                            List tasks2;
                            if (id15 != null) {
                                Object value7 = longSparseArray223.get(id15.longValue());
                                if (value7 == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                tasks2 = (List) value7;
                            } else {
                                tasks2 = new ArrayList();
                            }
                            Long id16 = statement2.isNull(columnIndex21) ? null : Long.valueOf(statement2.getLong(columnIndex21));
                            List functionScopeStates2;
                            if (id16 != null) {
                                Object value8 = longSparseArray224.get(id16.longValue());
                                if (value8 == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                functionScopeStates2 = (List) value8;
                            } else {
                                functionScopeStates2 = new ArrayList();
                            }
                            // Order in messages2 follows the query's ORDER BY createdAt; rows with
                            // equal createdAt keep whatever order the database returns.
                            messages2.add(new ChatMessageWithData(message2, chatLinks2, fileAttachments2, tasks2, functionScopeStates2));
                        }
                        return messages2;
                    } finally {
                        statement2.close();
                    }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Lets checked exceptions from the statement pass through invoke unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the caught object itself, with its
        // original type and stack trace. The declared RuntimeException is never returned; the
        // throw at the call site only satisfies the compiler.
        throw (T) thrown;
    }
}
