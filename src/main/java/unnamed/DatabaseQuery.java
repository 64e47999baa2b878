/*
 * Implements one Function1 whose behaviour is chosen by queryType. Most cases bind the stored
 * string as parameter 1 of a SQLite statement and read or change chat, task, content-collection or
 * custom-assistant rows; the rest apply the string to a SemanticsAction, a LoggedInAuthUserData or
 * another string. Each database case prepares a statement, binds, steps and closes it in a finally
 * block whether or not reading succeeds. Any throwable from a case is rethrown unchanged through
 * sneakyThrow, so checked exceptions reach the caller unwrapped.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DatabaseQuery implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 14 have their own cases and any other value runs the
     * default task-to-chat lookup.
     */
    public final int queryType;
    /**
     * The one string every case works with: a bound SQL parameter, a value passed to the semantics
     * helpers, an input to the user-data copy, or a prefix in case 13.
     */
    public final String argument;

    public DatabaseQuery(String argument, int queryType) {
        this.queryType = queryType;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object param) {
        // The expected type of param depends on queryType; a wrong type raises ClassCastException,
        // which the catch below rethrows as is.
        try {
            DatabaseConnection databaseConnection;
            switch (queryType) {
                // Cases 0 and 1 are identical: cast param to SemanticsAction and pass it with the
                // argument to e.d, returning Unit.
                case 0: {
                    SemanticsAction semanticsAction = (SemanticsAction) param;
                    androidx.compose.ui.semantics.e.d(semanticsAction, this.argument);
                    return Unit.INSTANCE;
                }
                case 1: {
                    SemanticsAction stateReference = (SemanticsAction) param;
                    androidx.compose.ui.semantics.e.d(stateReference, this.argument);
                    return Unit.INSTANCE;
                }
                // Registers an ActionCallback under key c.j on the action, then passes the
                // argument to e.e.
                case 2: {
                    SemanticsAction owner = (SemanticsAction) param;
                    PropertyRef[] propertyArray = androidx.compose.ui.semantics.e.a_2;
                    androidx.compose.ui.semantics.f key = androidx.compose.ui.semantics.c.j;
                    PropertyRef property = androidx.compose.ui.semantics.e.a_2[3];
                    ActionCallback function = new ActionCallback(1);
                    owner.perform(key, function);
                    androidx.compose.ui.semantics.e.e(owner, this.argument);
                    return Unit.INSTANCE;
                }
                // Looks up the ChatDb row whose remoteChatId matches the argument; SQLite's IS
                // compares like = but also treats two NULLs as equal.
                case 3: {
                    databaseConnection = (DatabaseConnection) param;
                    SqliteStatement sqliteStatement = databaseConnection.prepare("SELECT * FROM ChatDb WHERE remoteChatId IS ?");
                    try {
                        sqliteStatement.bindText(1, this.argument);
                        // Column indices are resolved by name before stepping, so the order of
                        // columns returned by SELECT * does not matter.
                        int idColumnIndex = StatementColumns.indexOf(sqliteStatement, "id");
                        int isFinishedColumnIndex = StatementColumns.indexOf(sqliteStatement, "isFinished");
                        int chatTypeColumnIndex = StatementColumns.indexOf(sqliteStatement, "chatType");
                        int createdAtColumnIndex = StatementColumns.indexOf(sqliteStatement, "createdAt");
                        int lastTimeOpenedColumnIndex = StatementColumns.indexOf(sqliteStatement, "lastTimeOpened");
                        int isPinnedColumnIndex = StatementColumns.indexOf(sqliteStatement, "isPinned");
                        int appearInHistoryColumnIndex = StatementColumns.indexOf(sqliteStatement, "appearInHistory");
                        int remoteChatIdColumnIndex = StatementColumns.indexOf(sqliteStatement, "remoteChatId");
                        int remoteChatUpdatedAtColumnIndex = StatementColumns.indexOf(sqliteStatement, "remoteChatUpdatedAt");
                        int chatTitleColumnIndex = StatementColumns.indexOf(sqliteStatement, "chatTitle");
                        int chatSourceColumnIndex = StatementColumns.indexOf(sqliteStatement, "chatSource");
                        int chatLoadingStateColumnIndex = StatementColumns.indexOf(sqliteStatement, "chatLoadingState");
                        int isIncognitoChatColumnIndex = StatementColumns.indexOf(sqliteStatement, "isIncognitoChat");
                        ChatDb chatDb = null;
                        // Only the first row is read; with no match the result is null, and any
                        // further matching rows are ignored.
                        if (sqliteStatement.step()) {
                            // Integer columns holding 0 or 1 become booleans by testing for
                            // non-zero; remoteChatUpdatedAt and chatTitle are checked with isNull
                            // and may be null, while the other columns are read directly.
                            chatDb = new ChatDb(
                                    sqliteStatement.getLong(idColumnIndex),
                                    (int) sqliteStatement.getLong(isFinishedColumnIndex) != 0,
                                    CompositeHandler.fromValue(sqliteStatement.getText(chatTypeColumnIndex)),
                                    sqliteStatement.getLong(createdAtColumnIndex),
                                    sqliteStatement.getLong(lastTimeOpenedColumnIndex),
                                    (int) sqliteStatement.getLong(isPinnedColumnIndex) != 0,
                                    (int) sqliteStatement.getLong(appearInHistoryColumnIndex) != 0,
                                    sqliteStatement.getText(remoteChatIdColumnIndex),
                                    sqliteStatement.isNull(remoteChatUpdatedAtColumnIndex) ? null : Long.valueOf(sqliteStatement.getLong(remoteChatUpdatedAtColumnIndex)),
                                    sqliteStatement.isNull(chatTitleColumnIndex) ? null : sqliteStatement.getText(chatTitleColumnIndex),
                                    UtilityHolder.toChatSource(sqliteStatement.getText(chatSourceColumnIndex)),
                                    ChatLoadingStateConverter.toChatLoadingState(sqliteStatement.getText(chatLoadingStateColumnIndex)),
                                    (int) sqliteStatement.getLong(isIncognitoChatColumnIndex) != 0
                            );
                        }
                        return chatDb;
                    } finally {
                        // Closing in finally releases the statement even when a getter or
                        // converter throws.
                        sqliteStatement.close();
                    }
                }
                // Returns the id of the newest unfinished chat joined through ChatMetaDb to the
                // given assistant_data_id, or null if none; ORDER BY id DESC LIMIT 1 keeps the
                // highest id, e.g. ids 4 and 9 give 9.
                case 4: {
                    databaseConnection = (DatabaseConnection) param;
                    SqliteStatement sqliteStatement = databaseConnection.prepare("\n        SELECT ChatDb.id\n        FROM ChatDb\n        INNER JOIN ChatMetaDb ON ChatMetaDb.id = ChatDb.id\n        WHERE assistant_data_id = ? AND ChatDb.isFinished = 0\n        ORDER BY ChatDb.id DESC\n        LIMIT 1\n        ");
                    try {
                        sqliteStatement.bindText(1, this.argument);
                        Long result = null;
                        // The isNull check keeps a NULL id from being read as 0.
                        if (sqliteStatement.step() && !sqliteStatement.isNull(0)) {
                            result = sqliteStatement.getLong(0);
                        }
                        return result;
                    } finally {
                        sqliteStatement.close();
                    }
                }
                // Cases 5 and 6 run the same query and collect every ContentCollectionDb row with
                // the matching systemName; the list is empty, not null, when nothing matches.
                case 5: {
                    databaseConnection = (DatabaseConnection) param;
                    SqliteStatement sqliteStatement = databaseConnection.prepare("SELECT * FROM ContentCollectionDb WHERE systemName = ?");
                    try {
                        sqliteStatement.bindText(1, this.argument);
                        int systemNameColumnIndex = StatementColumns.indexOf(sqliteStatement, "systemName");
                        int dataColumnIndex = StatementColumns.indexOf(sqliteStatement, "data");
                        ArrayList<ContentCollectionDb> result = new ArrayList<>();
                        while (sqliteStatement.step()) {
                            String systemName = sqliteStatement.getText(systemNameColumnIndex);
                            String data = sqliteStatement.getText(dataColumnIndex);
                            result.add(new ContentCollectionDb(systemName, data));
                        }
                        return result;
                    } finally {
                        sqliteStatement.close();
                    }
                }
                case 6: {
                    databaseConnection = (DatabaseConnection) param;
                    SqliteStatement sqliteStatement = databaseConnection.prepare("SELECT * FROM ContentCollectionDb WHERE systemName = ?");
                    try {
                        sqliteStatement.bindText(1, this.argument);
                        int systemNameColumnIndex = StatementColumns.indexOf(sqliteStatement, "systemName");
                        int dataColumnIndex = StatementColumns.indexOf(sqliteStatement, "data");
                        ArrayList<ContentCollectionDb> result = new ArrayList<>();
                        while (sqliteStatement.step()) {
                            String systemName = sqliteStatement.getText(systemNameColumnIndex);
                            String data = sqliteStatement.getText(dataColumnIndex);
                            result.add(new ContentCollectionDb(systemName, data));
                        }
                        return result;
                    } finally {
                        sqliteStatement.close();
                    }
                }
                // Deletes all ContentCollectionDb rows with the given systemName; a single step
                // runs the statement and its result is not inspected.
                case 7: {
                    databaseConnection = (DatabaseConnection) param;
                    SqliteStatement sqliteStatement = databaseConnection.prepare("DELETE FROM ContentCollectionDb WHERE systemName = ?");
                    try {
                        sqliteStatement.bindText(1, this.argument);
                        sqliteStatement.step();
                    } finally {
                        sqliteStatement.close();
                    }
                    return Unit.INSTANCE;
                }
                // Marks the custom assistant deleted by setting isDelete to 1, leaving the row in
                // place.
                case 8: {
                    databaseConnection = (DatabaseConnection) param;
                    SqliteStatement sqliteStatement = databaseConnection.prepare("UPDATE CustomAssistantDb SET isDelete = 1 WHERE id = ?");
                    try {
                        sqliteStatement.bindText(1, this.argument);
                        sqliteStatement.step();
                    } finally {
                        sqliteStatement.close();
                    }
                    return Unit.INSTANCE;
                }
                // A null user data maps to null; otherwise copy is called with the argument, null
                // and the fixed value 125.
                case 9: {
                    LoggedInAuthUserData data = (LoggedInAuthUserData) param;
                    if (data != null) {
                        return LoggedInAuthUserData.copy(data, this.argument, null, 125);
                    }
                    return null;
                }
                // Cases 10 and 11 are identical: pass the argument to e.d, then call e.f with 5.
                case 10: {
                    SemanticsAction stateChanger = (SemanticsAction) param;
                    androidx.compose.ui.semantics.e.d(stateChanger, this.argument);
                    androidx.compose.ui.semantics.e.f(stateChanger, 5);
                    return Unit.INSTANCE;
                }
                case 11: {
                    SemanticsAction checkInOperator = (SemanticsAction) param;
                    androidx.compose.ui.semantics.e.d(checkInOperator, this.argument);
                    androidx.compose.ui.semantics.e.f(checkInOperator, 5);
                    return Unit.INSTANCE;
                }
                // Passes the argument to e.e, then performs key c.t with the float 0.0.
                case 12: {
                    SemanticsAction predicate = (SemanticsAction) param;
                    androidx.compose.ui.semantics.e.e(predicate, this.argument);
                    androidx.compose.ui.semantics.f key = androidx.compose.ui.semantics.c.t;
                    PropertyRef property = androidx.compose.ui.semantics.e.a_2[11];
                    predicate.perform(key, 0.0f);
                    return Unit.INSTANCE;
                }
                // When StringsKt.F accepts fullString, the longer of the two strings is returned,
                // with fullString winning ties; otherwise the argument is prefixed, e.g. argument
                // "ab" and "cd" give "abcd".
                case 13: {
                    String combinedString;
                    String fullString = (String) param;
                    if (StringsKt.F(fullString)) {
                        combinedString = fullString.length() < this.argument.length() ? this.argument : fullString;
                    } else {
                        combinedString = this.argument.concat(fullString);
                    }
                    return combinedString;
                }
                // Loads the TaskDb row for the taskId: status is converted from its stored name
                // and type from an integer code, title and messageId may be null, and both flags
                // become booleans by testing for non-zero; null when no task matches.
                case 14: {
                    databaseConnection = (DatabaseConnection) param;
                    SqliteStatement sqliteStatement = databaseConnection.prepare("SELECT * FROM TaskDb WHERE taskId = ?");
                    try {
                        sqliteStatement.bindText(1, this.argument);
                        int taskIdColumnIndex = StatementColumns.indexOf(sqliteStatement, "taskId");
                        int statusColumnIndex = StatementColumns.indexOf(sqliteStatement, "status");
                        int typeColumnIndex = StatementColumns.indexOf(sqliteStatement, "type");
                        int titleColumnIndex = StatementColumns.indexOf(sqliteStatement, "title");
                        int messageIdColumnIndex = StatementColumns.indexOf(sqliteStatement, "messageId");
                        int isNotificationShownColumnIndex = StatementColumns.indexOf(sqliteStatement, "isNotificationShown");
                        int createdAtMillisColumnIndex = StatementColumns.indexOf(sqliteStatement, "createdAtMillis");
                        int hasDelayColumnIndex = StatementColumns.indexOf(sqliteStatement, "hasDelay");
                        TaskDb taskDb = null;
                        if (sqliteStatement.step()) {
                            taskDb = new TaskDb(
                                    sqliteStatement.getText(taskIdColumnIndex),
                                    TaskStatusConverter.fromName(sqliteStatement.getText(statusColumnIndex)),
                                    TaskTypeConverter.fromCode((int) sqliteStatement.getLong(typeColumnIndex)),
                                    sqliteStatement.isNull(titleColumnIndex) ? null : sqliteStatement.getText(titleColumnIndex),
                                    sqliteStatement.isNull(messageIdColumnIndex) ? null : sqliteStatement.getLong(messageIdColumnIndex),
                                    (int) sqliteStatement.getLong(isNotificationShownColumnIndex) != 0,
                                    sqliteStatement.getLong(createdAtMillisColumnIndex),
                                    (int) sqliteStatement.getLong(hasDelayColumnIndex) != 0
                            );
                        }
                        return taskDb;
                    } finally {
                        sqliteStatement.close();
                    }
                }
                // Reached for any queryType outside 0 to 14: joins the task to its message and
                // returns that message's chatId, or null when the task, its message or the chatId
                // is missing.
                default: {
                    databaseConnection = (DatabaseConnection) param;
                    SqliteStatement sqliteStatement = databaseConnection.prepare("SELECT ChatMessageDb.chatId FROM TaskDb JOIN ChatMessageDb ON TaskDb.messageId = ChatMessageDb.id WHERE TaskDb.taskId = ?");
                    try {
                        sqliteStatement.bindText(1, this.argument);
                        Long result = null;
                        if (sqliteStatement.step() && !sqliteStatement.isNull(0)) {
                            result = sqliteStatement.getLong(0);
                        }
                        return result;
                    } finally {
                        sqliteStatement.close();
                    }
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow itself throws, so this throw is never reached; it only lets the method
            // end without a return value.
            throw sneakyThrow(throwable);
        }
    }

    public DatabaseQuery(String argument, int queryType, Object ignored) {
        this.queryType = queryType;
        this.argument = argument;
    }

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
