/*
 * Runs one chat-message status UPDATE on the DatabaseConnection passed to invoke and returns Unit.
 * The constructor taking the long before the status sets kind 0, which marks as "completed" every
 * message of chatId whose current status equals status.value. The constructor taking the status
 * first sets kind 1, which writes status.value to the single row whose id is the long. The DAO
 * argument is not stored.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatMessageDao;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateChatMessageStatusFunction implements Function1 {
    public final int kind;
    /**
     * In kind 0 this is matched against the chatId column; in kind 1 it is matched against id.
     */
    public final long chatId;
    public final ChatMessageStatusDb status;

    public UpdateChatMessageStatusFunction(ChatMessageDao chatMessageDao, long l, ChatMessageStatusDb chatMessageStatusDb) {
        this.kind = 0;
        ChatMessageStatusDb processing = ChatMessageStatusDb.Processing;
        this.chatId = l;
        this.status = chatMessageStatusDb;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            int kind = this.kind;
            long l = this.chatId;
            ChatMessageStatusDb chatMessageStatusDb = this.status;
            switch (kind) {
                case 0: {
                    ChatMessageStatusDb processing = ChatMessageStatusDb.Processing;
                    DatabaseConnection databaseConnection = (DatabaseConnection)object;
                    SqliteStatement sqliteStatement = databaseConnection.prepare("UPDATE ChatMessageDb SET chatMessageStatus = ? WHERE chatId = ? AND chatMessageStatus = ?");
                    // The statement is closed in finally even when bind or step throws.
                    try {
                        // Bind positions are 1-based and follow the placeholders left to right.
                        sqliteStatement.bindText(1, "completed");
                        sqliteStatement.bindLong(2, l);
                        // Only rows currently in this status change, e.g. with status Processing,
                        // only that chat's Processing rows become completed.
                        sqliteStatement.bindText(3, chatMessageStatusDb.value);
                        sqliteStatement.step();
                    }
                    finally {
                        sqliteStatement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    DatabaseConnection databaseConnection = (DatabaseConnection)object;
                    SqliteStatement sqliteStatement = databaseConnection.prepare("UPDATE ChatMessageDb SET chatMessageStatus = ? WHERE id = ?");
                    try {
                        sqliteStatement.bindText(1, chatMessageStatusDb.value);
                        sqliteStatement.bindLong(2, l);
                        sqliteStatement.step();
                    }
                    finally {
                        sqliteStatement.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Any throwable, including checked ones from prepare or step, escapes unchanged
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    public UpdateChatMessageStatusFunction(ChatMessageDao chatMessageDao, ChatMessageStatusDb chatMessageStatusDb, long l) {
        this.kind = 1;
        this.status = chatMessageStatusDb;
        this.chatId = l;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
