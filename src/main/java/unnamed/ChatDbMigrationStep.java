/*
 * Moves a chat database through one numbered schema step per instance, with the step picked by the
 * step field inside migrate. Most steps read every row of a feature-specific message table and
 * copy it into the shared ChatMessageDb, filling columns the old table lacked with constants. They
 * also write per-session values into ChatMetaDb through insertMeta and then drop the old table.
 * Step 3 instead rebuilds the session, message, follow-up and meta tables and drops ChatSessionDb,
 * so steps that read ChatSessionDb, sessionId or the old message flag columns must run before it.
 * No state is kept besides step.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.core.content.ContentValuesKt;
import androidx.sqlite.db.SupportSQLiteDatabase;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageTypeDb;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.PhotoCasesTypeDb;

import java.io.IOException;
import java.util.UUID;

import kotlin.Pair;

/**
 * Holds only the step selector, so one instance performs exactly one step. Running several steps
 * needs one instance per step, called in an order that respects the table dependencies between
 * them: for example, steps 6 and 7 and the web search branch must come before step 3, which
 * removes what they read.
 */
public final class ChatDbMigrationStep {

    /**
     * Selects the branch in migrate. Values 0 to 13 each have their own case; any other value,
     * including negatives or 14 and above, runs the web search branch under default.
     */
    public final int step;

    /**
     * Stores the step as given, with no range check, so an out-of-range value silently reaches the
     * default branch of migrate.
     */
    public ChatDbMigrationStep(int step) {
        this.step = step;
    }

    /**
     * Turns each bot session into a ChatMetaDb row carrying its model, removes the session rows,
     * then copies every BotMessageDb row into ChatMessageDb as main_chat and drops both old
     * tables. The session pass must finish, and BotSessionDb must be dropped, before the message
     * pass starts; the two passes share nothing but the database.
     */
    private final void migrateBotSessions(SupportSQLiteDatabase db) throws IOException {
        // getClass is called only for its side effect: a null db throws NullPointerException here,
        // before any SQL runs.
        db.getClass();
        // The inner join keeps only bot sessions that still have a ChatSessionDb row with the same
        // id. A BotSessionDb row without one gets no meta row and is removed only by the DROP
        // TABLE after the loop.
        String queryBotSessions = "SELECT\n    BotSessionDb.model as model,\n    ChatSessionDb.id AS sessionId\n" +
                "FROM BotSessionDb\nINNER JOIN ChatSessionDb ON BotSessionDb.id = ChatSessionDb.id";
        // The query runs once; the loop below walks its result row by row.
        Cursor cursor = db.query(queryBotSessions);
        try {
            // moveToNext returns false at once on an empty result, so a database with no bot
            // sessions goes straight to the drop.
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the alias is absent,
                // which aborts the whole step through the catch block below.
                int modelIndex = cursor.getColumnIndexOrThrow("model");
                String model  = cursor.getString(modelIndex);
                int  sessionColIx  = cursor.getColumnIndexOrThrow("sessionId");
                long sessionId     = cursor.getLong(sessionColIx);
                // insertMeta replaces any meta row with this id. The row therefore ends up with id
                // and bot_data_model set and every other meta column empty. Example: session 12
                // gives a meta row with id 12 and bot_data_model copied from this cursor row.
                insertMeta(db,
                        ContentValuesKt.contentValuesOf(
                                new Pair("id",  sessionId),
                                new Pair("bot_data_model",  model)
                        )
                );
                // The id is a long concatenated into the statement, so no quoting is needed.
                // trimIndent strips the leading and trailing blank lines and the common
                // indentation before execution.
                String deleteBot = kotlin.text.StringsKt.trimIndent(
                        "\n                    DELETE FROM BotSessionDb WHERE id = " + sessionId + "\n                    "
                );
                // Each bot row is deleted as soon as its meta row is written, one statement per
                // session.
                db.execSQL(deleteBot);
            }
        } catch (Throwable error) {
            // On any failure, closeFinally closes the cursor and the same Throwable is rethrown
            // unchanged. The migration then aborts with the original error instead of leaving the
            // cursor open. Every cursor loop below uses this pattern.
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(cursor, error);
            }
        }
        // On the normal path the cursor is closed here explicitly, because the catch block closes
        // it only when something was thrown.
        cursor.close();

        // After this drop, the message pass cannot read session data any more; all it needs is the
        // sessionId stored on each message.
        db.execSQL("DROP TABLE BotSessionDb");
        String queryMessages = "SELECT *\nFROM BotMessageDb";
        // SELECT * returns every bot message, not only the newest per session, so each one becomes
        // its own ChatMessageDb row.
        Cursor query = db.query(queryMessages);

        try {
            while (query.moveToNext()) {
                // text is read with getString and no isNull check; it is written into the text
                // column as read.
                String text = query.getString(query.getColumnIndexOrThrow("text"));
                int reasoningTextIx = query.getColumnIndexOrThrow("reasoningText");
                // reasoningText, negativePrompt and imagesUUID may be NULL, so isNull is checked
                // first and NULL is carried over as null instead of going through getString.
                String reasoningText = query.isNull(reasoningTextIx) ? null : query.getString(reasoningTextIx);
                // Flag columns are read as int and written back as int, so stored 0 and 1 values
                // pass through unchanged.
                int isAnswer = query.getInt(query.getColumnIndexOrThrow("isAnswer"));
                int isCompleted = query.getInt(query.getColumnIndexOrThrow("isCompleted"));
                int isInternal = query.getInt(query.getColumnIndexOrThrow("isInternal"));
                int notSent = query.getInt(query.getColumnIndexOrThrow("notSent"));
                // createdAt and sessionId are read as long so large timestamps and ids are not
                // truncated.
                long createdAt = query.getLong(query.getColumnIndexOrThrow("createdAt"));
                long sessionId = query.getLong(query.getColumnIndexOrThrow("sessionId"));
                int isFinished = query.getInt(query.getColumnIndexOrThrow("isFinished"));
                int isContextMessage = query.getInt(query.getColumnIndexOrThrow("isContextMessage"));
                int isStopped = query.getInt(query.getColumnIndexOrThrow("isStopped"));
                int isWelcome = query.getInt(query.getColumnIndexOrThrow("isWelcome"));
                int negativePromptIx = query.getColumnIndexOrThrow("negativePrompt");
                String negativePrompt = query.isNull(negativePromptIx) ? null : query.getString(negativePromptIx);
                int isDailyLimitsMessage = query.getInt(query.getColumnIndexOrThrow("isDailyLimitsMessage"));
                int isReasoningExpanded = query.getInt(query.getColumnIndexOrThrow("isReasoningExpanded"));
                int imagesUUIDIx = query.getColumnIndexOrThrow("imagesUUID");
                String imagesUUID = query.isNull(imagesUUIDIx) ? null : query.getString(imagesUUIDIx);

                // Twenty-one columns and twenty-one placeholders. The argument array below must
                // list its values in exactly this column order, because binding is positional.
                String sql = "\n                        INSERT INTO ChatMessageDb (\n                            text, reasoningText, isAnswer, isCompleted, isInternal, notSent, createdAt, sessionId, isFinished,\n                            isContextMessage, isStopped, isClusterized, isWelcome, negativePrompt, isWebSearch, isWebSearchV2WasUsed,\n                            isDailyLimitsMessage, isImageLiked, isReasoningExpanded, chatMessageType, imagesUUID)\n                        VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\n                    ";
                // Boolean false binds as 0. isClusterized, isWebSearch, isWebSearchV2WasUsed and
                // isImageLiked are fixed to false, and chatMessageType to main_chat, for every
                // migrated bot message. Example: a row with isAnswer 1 and sessionId 12 becomes a
                // ChatMessageDb row with the same isAnswer, sessionId and createdAt, and
                // isImageLiked 0.
                db.execSQL(sql, new Object[]{text, reasoningText, isAnswer, isCompleted, isInternal, notSent, createdAt, sessionId, isFinished, isContextMessage, isStopped, false, isWelcome, negativePrompt, false, false, isDailyLimitsMessage, false, isReasoningExpanded, "main_chat", imagesUUID});
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(query, error);
            }
        }
        query.close();
        // The message table is dropped only after every row was inserted; an exception from any
        // insert leaves the method before this line.
        db.execSQL("DROP TABLE BotMessageDb");
    }

    /**
     * Adds appearInHistory to ChatSessionDb and copies each session's visibility from its newest
     * music message. Then every music message becomes a ChatMessageDb row plus a FileAttachmentDb
     * row that points back to it by the new message id. Finally MusicGenerationMessageDb is
     * dropped. The ALTER must run before the update loop, which writes into the new column.
     */
    private final void migrateMusicGeneration(SupportSQLiteDatabase db) throws IOException {
        // 1) alter chatSession table
        db.execSQL("ALTER TABLE ChatSessionDb ADD COLUMN appearInHistory INTEGER NOT NULL DEFAULT 1");

        // The correlated subquery keeps, per sessionId, only the row whose id equals that
        // session's MAX(id). Example: a session with music messages 4, 9 and 15 yields just row
        // 15, so row 15's appearInHistory decides the session's value.
        String musicQuery = "SELECT m.*\nFROM MusicGenerationMessageDb AS m\nWHERE m.id = (\n    SELECT MAX(id)\n    FROM MusicGenerationMessageDb\n    WHERE sessionId = m.sessionId\n)";
        Cursor musicCursor = db.query(musicQuery);

        try {
            // One UPDATE runs per session that has music messages; each statement touches a single
            // ChatSessionDb row.
            while (musicCursor.moveToNext()) {
                int colIx = musicCursor.getColumnIndexOrThrow("appearInHistory");
                int appearInHistory = musicCursor.getInt(colIx);
                long sessionId = musicCursor.getLong(
                        musicCursor.getColumnIndexOrThrow("sessionId")
                );
                // The new column starts at 1 for every session through its DEFAULT. Only sessions
                // with at least one music message are rewritten here; all others keep 1.
                String updateSession = "UPDATE ChatSessionDb\nSET\n    appearInHistory = ?\nWHERE id = ?;";
                // Arguments bind positionally: appearInHistory goes to the SET placeholder and
                // sessionId to the WHERE placeholder.
                Object[] args = {appearInHistory, sessionId};
                db.execSQL(updateSession, args);
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(musicCursor, error);
            }
        }
        // The first cursor is closed before the second query opens, so only one cursor is open at
        // a time.
        musicCursor.close();

        // This pass reads every music message, not only the newest per session.
        String messageQuery = "SELECT *\nFROM MusicGenerationMessageDb";
        Cursor msgCursor = db.query(messageQuery);
        try {
            while (msgCursor.moveToNext()) {
                // Both arrays are allocated fresh for each row. The seven attachment slots and
                // twenty-one message slots are all assigned before contentValuesOf reads them.
                Pair[] attachPairs = new Pair[7];
                Pair[] messageArgs = new Pair[21];
                String text = msgCursor.getString(msgCursor.getColumnIndexOrThrow("text"));
                int isAnswer = msgCursor.getInt(msgCursor.getColumnIndexOrThrow("isAnswer"));
                long createdAt = msgCursor.getLong(msgCursor.getColumnIndexOrThrow("createdAt"));
                long sessionIdVal = msgCursor.getLong(msgCursor.getColumnIndexOrThrow("sessionId"));
                // musicUrl, style, duration and taskId are not copied into the message. They go to
                // the attachment row built after the insert.
                String musicUrl = msgCursor.getString(msgCursor.getColumnIndexOrThrow("musicUrl"));
                String style = msgCursor.getString(msgCursor.getColumnIndexOrThrow("style"));
                int duration = msgCursor.getInt(msgCursor.getColumnIndexOrThrow("duration"));
                String taskId = msgCursor.getString(msgCursor.getColumnIndexOrThrow("taskId"));

                Pair textPair = new Pair("text", text);
                Pair reasoningTextPair = new Pair("reasoningText", null);
                // isCompleted, isFinished and isStopped are set true for every music message, and
                // isContextMessage too. None of these four values come from the cursor.
                Boolean trueFlag = Boolean.TRUE;
                Pair isAnswerPair = new Pair("isAnswer", isAnswer);
                Pair isCompletedPair = new Pair("isCompleted", trueFlag);
                Pair isInternalPair = new Pair("isInternal", false);
                Pair notSentPair = new Pair("notSent", false);

                // createdAt and sessionId are the only values besides text and isAnswer that are
                // taken from the source row.
                Pair createdAtPair = new Pair("createdAt", createdAt);
                Pair sessionIdPair = new Pair("sessionId", sessionIdVal);
                Pair isFinishedPair = new Pair("isFinished", trueFlag);
                Pair isContextPair = new Pair("isContextMessage", true);
                Pair isStoppedPair = new Pair("isStopped", trueFlag);
                Pair isClusterizedPair = new Pair("isClusterized", false);
                Pair isWelcomePair = new Pair("isWelcome", false);

                Pair negativePromptPair = new Pair("negativePrompt", null);
                // isWebSearch, isWebSearchV2WasUsed and isReasoningExpanded use the integer 0,
                // while other false flags use Boolean. ContentValues binds both as 0.
                Pair isWebSearchPair = new Pair("isWebSearch", 0);
                Pair isWebSearchV2Pair = new Pair("isWebSearchV2WasUsed", 0);
                Pair isDailyLimitsPair = new Pair("isDailyLimitsMessage", false);
                // isImageLiked is null here, so the column receives SQL NULL rather than 0.
                Pair isImageLikedPair = new Pair("isImageLiked", null);

                ChatMessageTypeDb chatMessageType = ChatMessageTypeDb.MainChat;
                // The message type is the literal main_chat string; the enum local above plays no
                // part in the stored value.
                Pair chatMessageTypePair = new Pair("chatMessageType", "main_chat");

                Pair isReasoningExpandedPair = new Pair("isReasoningExpanded", 0);

                Pair imagesUUIDPair = new Pair("imagesUUID", null);
                messageArgs[0] = textPair;
                messageArgs[1] = reasoningTextPair;
                messageArgs[2] = isAnswerPair;
                messageArgs[3] = isCompletedPair;
                messageArgs[4] = isInternalPair;
                messageArgs[5] = notSentPair;
                messageArgs[6] = createdAtPair;
                messageArgs[7] = sessionIdPair;
                messageArgs[8] = isFinishedPair;
                messageArgs[9] = isContextPair;
                messageArgs[10] = isStoppedPair;
                messageArgs[11] = isClusterizedPair;
                messageArgs[12] = isWelcomePair;
                messageArgs[13] = negativePromptPair;
                messageArgs[14] = isWebSearchPair;
                messageArgs[15] = isWebSearchV2Pair;
                messageArgs[16] = isDailyLimitsPair;
                messageArgs[17] = isImageLikedPair;
                messageArgs[18] = chatMessageTypePair;
                messageArgs[19] = isReasoningExpandedPair;
                messageArgs[20] = imagesUUIDPair;

                // 5) вставляем в ChatMessageDb, получаем id
                ContentValues cvMsg = ContentValuesKt.contentValuesOf(messageArgs);
                // CONFLICT_NONE adds no conflict clause. The returned rowid is the new message id
                // that the attachment's messageId must carry, so this insert has to happen before
                // the attachment insert.
                long newId = db.insert("ChatMessageDb", android.database.sqlite.SQLiteDatabase.CONFLICT_NONE, cvMsg);

                // 6) генерируем attachment‐id
                String attachmentId = UUID.randomUUID().toString();

                // 7) готовим аргументы для FileAttachmentDb
                attachPairs[0] = new Pair("id", attachmentId);
                // newId links the attachment to the message just inserted. Example: an insert
                // returning 41 gives this attachment messageId 41.
                attachPairs[1] = new Pair("messageId", newId);
                // The music URL is stored as localPath, and remoteUrl is written as NULL.
                attachPairs[2] = new Pair("localPath", musicUrl);
                attachPairs[3] = new Pair("remoteUrl", null);
                // style, duration and taskId fill the three music_metadata_ columns; no other
                // metadata column is set.
                attachPairs[4] = new Pair("music_metadata_style", style);
                attachPairs[5] = new Pair("music_metadata_duration", duration);
                attachPairs[6] = new Pair("music_metadata_taskId", taskId);

                // Each music message produces exactly one attachment row, keyed by the random UUID
                // string generated just above.
                db.insert("FileAttachmentDb", android.database.sqlite.SQLiteDatabase.CONFLICT_NONE, ContentValuesKt.contentValuesOf(attachPairs));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(msgCursor, error);
            }
        }
        // Closed on the normal path; the catch block above handles the error path.
        msgCursor.close();

        // The source table is dropped only after every message and attachment was written.
        db.execSQL("DROP TABLE MusicGenerationMessageDb");
    }

    /**
     * Copies every PdfSummarizationMessageDb row into ChatMessageDb as a main_chat message,
     * keeping the stored flags, timestamps and session id, and then drops the old table. No
     * session meta is written for these sessions.
     */
    private final void migratePdfSummarization(SupportSQLiteDatabase db) throws IOException {
        // Fails with NullPointerException on a null db before any query runs.
        db.getClass();

        String messageQuery = "SELECT *\nFROM PdfSummarizationMessageDb";
        // All rows are read, not only the newest per session.
        Cursor msgCursor = db.query(messageQuery);

        try {
            while (msgCursor.moveToNext()) {
                // 1) читаем колонки из PdfSummarizationMessageDb
                int colIx = msgCursor.getColumnIndexOrThrow("text");
                // text is read with getString and no isNull check.
                String text = msgCursor.getString(colIx);

                colIx = msgCursor.getColumnIndexOrThrow("isAnswer");
                int isAnswer = msgCursor.getInt(colIx);

                colIx = msgCursor.getColumnIndexOrThrow("isCompleted");
                int isCompleted = msgCursor.getInt(colIx);

                colIx = msgCursor.getColumnIndexOrThrow("isInternal");
                int isInternal = msgCursor.getInt(colIx);

                colIx = msgCursor.getColumnIndexOrThrow("notSent");
                int notSent = msgCursor.getInt(colIx);

                colIx = msgCursor.getColumnIndexOrThrow("createdAt");
                long createdAt = msgCursor.getLong(colIx);

                colIx = msgCursor.getColumnIndexOrThrow("sessionId");
                long sessionIdVal = msgCursor.getLong(colIx);

                colIx = msgCursor.getColumnIndexOrThrow("isFinished");
                int isFinished = msgCursor.getInt(colIx);

                colIx = msgCursor.getColumnIndexOrThrow("isStopped");
                int isStopped = msgCursor.getInt(colIx);

                colIx = msgCursor.getColumnIndexOrThrow("isDailyLimitsMessage");
                int isDailyLimits = msgCursor.getInt(colIx);

                colIx = msgCursor.getColumnIndexOrThrow("isContextMessage");
                // isContextMessage is copied as stored, unlike the music path, which forces it
                // true.
                int isContext = msgCursor.getInt(colIx);

                // 2) готовим Pairs для ChatMessageDb
                Pair pair1 = new Pair("text", text);
                // Columns the PDF table does not supply get constants: reasoningText,
                // negativePrompt, isImageLiked and imagesUUID are NULL, isClusterized and
                // isWelcome are false, and the web search flags and isReasoningExpanded are 0.
                Pair pair2 = new Pair("reasoningText", null);
                Pair pair3 = new Pair("isAnswer", isAnswer);
                Pair pair4 = new Pair("isCompleted", isCompleted);
                Pair pair5 = new Pair("isInternal", isInternal);
                Pair pair6 = new Pair("notSent", notSent);
                Pair pair7 = new Pair("createdAt", createdAt);
                Pair pair8 = new Pair("sessionId", sessionIdVal);
                Pair pair9 = new Pair("isFinished", isFinished);
                Pair pair10 = new Pair("isContextMessage", isContext);
                Pair pair11 = new Pair("isStopped", isStopped);
                Pair pair12 = new Pair("isClusterized", false);
                Pair pair13 = new Pair("isWelcome", false);
                Pair pair14 = new Pair("negativePrompt", null);
                Pair pair15 = new Pair("isWebSearch", 0);

                Pair pair16 = new Pair("isWebSearchV2WasUsed", 0);
                Pair pair17 = new Pair("isDailyLimitsMessage", isDailyLimits);
                Pair pair18 = new Pair("isImageLiked", null);
                Pair pair19 = new Pair("chatMessageType", "main_chat");
                Pair pair20 = new Pair("isReasoningExpanded", 0);
                Pair pair21 = new Pair("imagesUUID", null);
                // ссылочные поля — явно null
                Pair pair22 = new Pair("fileUrl", null);
                // fileName, fileId, filePrompt and fileSizeMb are put as explicit NULLs, so these
                // columns are part of the insert with NULL values rather than left out of it.
                Pair pair23 = new Pair("fileName", null);
                Pair pair24 = new Pair("fileId", null);
                Pair pair25 = new Pair("filePrompt", null);
                Pair pair26 = new Pair("fileSizeMb", null);

                // Twenty-six pairs go into one ContentValues. Its keys are unique, so a repeated
                // column name would keep only the later value.
                ContentValues cvMsg = ContentValuesKt.contentValuesOf(
                        pair1,  // text
                        pair2,  // reasoningText
                        pair3,  // isAnswer
                        pair4,  // isCompleted
                        pair5,  // isInternal
                        pair6,  // notSent
                        pair7,  // createdAt
                        pair8,  // sessionId
                        pair9,  // isFinished
                        pair10, // isContextMessage
                        pair11, // isStopped
                        pair12, // isClusterized
                        pair13, // isWelcome
                        pair14, // negativePrompt
                        pair15, // isWebSearch
                        pair16, // isWebSearchV2WasUsed
                        pair17, // isDailyLimitsMessage
                        pair18, // isImageLiked
                        pair19, // chatMessageType
                        pair20, // isReasoningExpanded
                        pair21, // imagesUUID
                        pair22, // fileUrl
                        pair23, // fileName
                        pair24, // fileId
                        pair25, // filePrompt
                        pair26  // fileSizeMb
                );

                // The returned id is not needed here, because no attachment or meta row refers to
                // these messages.
                db.insert("ChatMessageDb", android.database.sqlite.SQLiteDatabase.CONFLICT_NONE, cvMsg);
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(msgCursor, error);
            }
        }
        // Closed on the normal path after the last row is copied.
        msgCursor.close();

        // Dropped only after the loop finished without throwing.
        db.execSQL("DROP TABLE PdfSummarizationMessageDb");

    }

    /**
     * Converts each photo-cases session into a ChatMetaDb row holding its type, deleting each
     * session row and then dropping PhotoCasesSessionDb. It then moves every photo-cases message
     * into ChatMessageDb, adds a FileAttachmentDb row for each message with a non-empty imageUri,
     * and drops PhotoCasesMessageDb.
     */
    private final void migratePhotoCases(SupportSQLiteDatabase db) throws IOException {
        db.getClass();

        // The inner join limits the pass to photo-cases sessions that still have a ChatSessionDb
        // row with the same id.
        String sessionsQuery = "SELECT\n    PhotoCasesSessionDb.type as type,\n    ChatSessionDb.id AS sessionId\n" +
                "FROM PhotoCasesSessionDb\n" +
                "INNER JOIN ChatSessionDb ON PhotoCasesSessionDb.id = ChatSessionDb.id";
        Cursor sessionsCursor = db.query(sessionsQuery);

        try {
            while (sessionsCursor.moveToNext()) {
                int typeIx = sessionsCursor.getColumnIndexOrThrow("type");
                // type may be NULL; getString then yields null, which is handled by the branch
                // below.
                String typeStr = sessionsCursor.getString(typeIx);

                int sessionIx = sessionsCursor.getColumnIndexOrThrow("sessionId");
                long sessionId = sessionsCursor.getLong(sessionIx);

                PhotoCasesTypeDb photoCasesTypeDb;
                // The stored string is matched case-sensitively against eight names. NULL, or any
                // other text such as a lower-case spelling, leaves photoCasesTypeDb null.
                if (typeStr != null) {
                    switch (typeStr) {
                        case "Hashtag":
                            photoCasesTypeDb = PhotoCasesTypeDb.Hashtag;
                            break;
                        case "ImageRecognition":
                            photoCasesTypeDb = PhotoCasesTypeDb.ImageRecognition;
                            break;
                        case "CustomRequest":
                            photoCasesTypeDb = PhotoCasesTypeDb.CustomRequest;
                            break;
                        case "UiToCode":
                            photoCasesTypeDb = PhotoCasesTypeDb.UiToCode;
                            break;
                        case "InteriorDesign":
                            photoCasesTypeDb = PhotoCasesTypeDb.InteriorDesign;
                            break;
                        case "CookingInspiration":
                            photoCasesTypeDb = PhotoCasesTypeDb.CookingInspiration;
                            break;
                        case "RoastPrompt":
                            photoCasesTypeDb = PhotoCasesTypeDb.RoastPrompt;
                            break;
                        case "Captions":
                            photoCasesTypeDb = PhotoCasesTypeDb.Captions;
                            break;
                        default:
                            photoCasesTypeDb = null;
                            break;
                    }
                } else {
                    // A NULL type column takes the same path as an unknown name.
                    photoCasesTypeDb = null;
                }

                String photoCasesTypeStr;
                // The enum's value field, not the matched name, is what goes into
                // photo_cases_data_type. An unmatched type stores NULL there, but the meta row is
                // still written.
                if (photoCasesTypeDb != null) {
                    photoCasesTypeStr = photoCasesTypeDb.value;
                } else {
                    photoCasesTypeStr = null;
                }

                ContentValues cvSession = ContentValuesKt.contentValuesOf(
                        new Pair("id", sessionId),
                        new Pair("photo_cases_data_type", photoCasesTypeStr)
                );
                // insertMeta replaces any existing row with this id, so only id and
                // photo_cases_data_type survive for this session.
                insertMeta(db, cvSession);

                String deleteOldSession = kotlin.text.StringsKt.trimIndent(
                        "\n                    DELETE FROM PhotoCasesSessionDb WHERE id = " + sessionId + "\n                    "
                );
                // The session row is deleted right after its meta row is written.
                db.execSQL(deleteOldSession);
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(sessionsCursor, error);
            }
        }
        // Closed on the normal path.
        sessionsCursor.close();

        // Dropped before the message pass, which needs only sessionId from each message row.
        db.execSQL("DROP TABLE PhotoCasesSessionDb");

        String msgQuery = "SELECT *\nFROM PhotoCasesMessageDb";
        Cursor msgCursor = db.query(msgQuery);

        try {
            while (msgCursor.moveToNext()) {
                int textIx = msgCursor.getColumnIndexOrThrow("text");
                // text and imageUri are read with getString and no isNull check.
                String text = msgCursor.getString(textIx);

                int imgIx = msgCursor.getColumnIndexOrThrow("imageUri");
                // imageUri must hold a string in every row, because its length is tested below.
                String imageUri = msgCursor.getString(imgIx);

                int isAnswerIx = msgCursor.getColumnIndexOrThrow("isAnswer");
                int isAnswer = msgCursor.getInt(isAnswerIx);

                int isCompletedIx = msgCursor.getColumnIndexOrThrow("isCompleted");
                int isCompleted = msgCursor.getInt(isCompletedIx);

                int isInternalIx = msgCursor.getColumnIndexOrThrow("isInternal");
                int isInternal = msgCursor.getInt(isInternalIx);

                int notSentIx = msgCursor.getColumnIndexOrThrow("notSent");
                int notSent = msgCursor.getInt(notSentIx);

                int createdAtIx = msgCursor.getColumnIndexOrThrow("createdAt");
                long createdAt = msgCursor.getLong(createdAtIx);

                int sessionIdIx = msgCursor.getColumnIndexOrThrow("sessionId");
                long sessionId = msgCursor.getLong(sessionIdIx);

                int isFinishedIx = msgCursor.getColumnIndexOrThrow("isFinished");
                int isFinished = msgCursor.getInt(isFinishedIx);

                int isStoppedIx = msgCursor.getColumnIndexOrThrow("isStopped");
                int isStopped = msgCursor.getInt(isStoppedIx);

                // isSystem is carried into ChatMessageDb, a column the PDF and music copies leave
                // out.
                int isSystemIx = msgCursor.getColumnIndexOrThrow("isSystem");
                int isSystem = msgCursor.getInt(isSystemIx);

                int isWelcomeIx = msgCursor.getColumnIndexOrThrow("isWelcome");
                int isWelcome = msgCursor.getInt(isWelcomeIx);

                int isDailyLimitsIx = msgCursor.getColumnIndexOrThrow("isDailyLimitsMessage");
                int isDailyLimits = msgCursor.getInt(isDailyLimitsIx);

                int isContextIx = msgCursor.getColumnIndexOrThrow("isContextMessage");
                int isContext = msgCursor.getInt(isContextIx);

                int fileIdIx = msgCursor.getColumnIndexOrThrow("fileId");
                // fileId may be NULL. It is used only on the attachment row, never on the message.
                String oldFileId = msgCursor.isNull(fileIdIx)
                        ? null
                        : msgCursor.getString(fileIdIx);

                // Twenty-two columns: the twenty-one shared message columns plus isSystem.
                Pair[] chatMsgPairs = new Pair[22];
                chatMsgPairs[0] = new Pair("text", text);
                chatMsgPairs[1] = new Pair("reasoningText", null);
                chatMsgPairs[2] = new Pair("isAnswer", isAnswer);
                chatMsgPairs[3] = new Pair("isCompleted", isCompleted);
                chatMsgPairs[4] = new Pair("isInternal", isInternal);
                chatMsgPairs[5] = new Pair("notSent", notSent);
                chatMsgPairs[6] = new Pair("createdAt", createdAt);
                chatMsgPairs[7] = new Pair("sessionId", sessionId);
                chatMsgPairs[8] = new Pair("isFinished", isFinished);
                chatMsgPairs[9] = new Pair("isContextMessage", isContext);
                chatMsgPairs[10] = new Pair("isStopped", isStopped);
                chatMsgPairs[11] = new Pair("isClusterized", false);
                chatMsgPairs[12] = new Pair("isWelcome", isWelcome);
                chatMsgPairs[13] = new Pair("negativePrompt", null);
                chatMsgPairs[14] = new Pair("isWebSearch", 0);
                chatMsgPairs[15] = new Pair("isWebSearchV2WasUsed", 0);
                chatMsgPairs[16] = new Pair("isDailyLimitsMessage", isDailyLimits);
                chatMsgPairs[17] = new Pair("isImageLiked", null);
                chatMsgPairs[18] = new Pair("chatMessageType", "main_chat");
                chatMsgPairs[19] = new Pair("isReasoningExpanded", 0);
                chatMsgPairs[20] = new Pair("imagesUUID", null);
                chatMsgPairs[21] = new Pair("isSystem", isSystem);

                ContentValues cvChatMsg = ContentValuesKt.contentValuesOf(chatMsgPairs);
                // newMsgId is the rowid of this message and becomes the attachment's messageId.
                long newMsgId = db.insert("ChatMessageDb", android.database.sqlite.SQLiteDatabase.CONFLICT_NONE, cvChatMsg);

                // An empty imageUri means no attachment. Example: an empty string has length 0 and
                // skips the block, while any stored path creates one attachment whose localPath is
                // that path.
                if (imageUri.length() > 0) {
                    Pair[] attachPairs = new Pair[5];

                    // Attachment ids are random UUID strings, unrelated to the message id; the
                    // link is held only by messageId.
                    String generatedId = UUID.randomUUID().toString();
                    attachPairs[0] = new Pair("id", generatedId);

                    attachPairs[1] = new Pair("messageId", newMsgId);
                    attachPairs[2] = new Pair("localPath", imageUri);
                    attachPairs[3] = new Pair("remoteUrl", null);
                    // The old fileId is kept on the attachment so the stored file reference
                    // survives the move.
                    attachPairs[4] = new Pair("fileId", oldFileId);

                    db.insert("FileAttachmentDb", android.database.sqlite.SQLiteDatabase.CONFLICT_NONE, ContentValuesKt.contentValuesOf(attachPairs));
                }
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(msgCursor, error);
            }
        }
        // Closed on the normal path.
        msgCursor.close();

        // Dropped only after every message and attachment was written.
        db.execSQL("DROP TABLE PhotoCasesMessageDb");
    }

    /**
     * Stores each prompt session's newest promptId in ChatMetaDb, then copies every
     * PromptMessageDb row into ChatMessageDb with a type derived from isPromptContent, and drops
     * the old table. The meta pass and the message pass read the same table through two separate
     * cursors.
     */
    private final void migratePrompts(SupportSQLiteDatabase db) throws IOException {

        db.getClass();
        // The correlated subquery keeps only the row whose id equals its session's MAX(id).
        // Example: a session with messages 2 and 6 yields row 6, so row 6's promptId becomes the
        // session's prompt_data_id.
        String sessionQuery = "SELECT m.*\nFROM PromptMessageDb AS m\nWHERE m.id = (\n" +
                "    SELECT MAX(id)\n    FROM PromptMessageDb\n" +
                "    WHERE sessionId = m.sessionId\n)";
        Cursor sessionCursor = db.query(sessionQuery);
        try {
            while (sessionCursor.moveToNext()) {
                int promptIdIx = sessionCursor.getColumnIndexOrThrow("promptId");
                // promptId is read as long, matching the INTEGER prompt_data_id meta column.
                long promptId = sessionCursor.getLong(promptIdIx);
                int sessionIdIx = sessionCursor.getColumnIndexOrThrow("sessionId");
                long sessionId = sessionCursor.getLong(sessionIdIx);
                ContentValues cvSession = ContentValuesKt.contentValuesOf(
                        new Pair("id", sessionId),
                        new Pair("prompt_data_id", promptId)
                );
                // insertMeta replaces any existing meta row for this session, leaving only id and
                // prompt_data_id set.
                insertMeta(db, cvSession);
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(sessionCursor, error);
            }
        }
        // The first cursor is closed before the message cursor opens.
        sessionCursor.close();

        // The second pass reads every prompt message, not only the newest per session.
        String messageQuery = "SELECT *\nFROM PromptMessageDb";
        Cursor msgCursor = db.query(messageQuery);

        try {
            while (msgCursor.moveToNext()) {
                int textIx = msgCursor.getColumnIndexOrThrow("text");
                String text = msgCursor.getString(textIx);

                int isAnswerIx = msgCursor.getColumnIndexOrThrow("isAnswer");
                int isAnswer = msgCursor.getInt(isAnswerIx);

                int isPromptContentIx = msgCursor.getColumnIndexOrThrow("isPromptContent");
                // isPromptContent is read only to choose the message type; it is not stored as its
                // own column.
                int isPromptContent = msgCursor.getInt(isPromptContentIx);

                int isCompletedIx = msgCursor.getColumnIndexOrThrow("isCompleted");
                int isCompleted = msgCursor.getInt(isCompletedIx);

                int isInternalIx = msgCursor.getColumnIndexOrThrow("isInternal");
                int isInternal = msgCursor.getInt(isInternalIx);

                int notSentIx = msgCursor.getColumnIndexOrThrow("notSent");
                int notSent = msgCursor.getInt(notSentIx);

                int createdAtIx = msgCursor.getColumnIndexOrThrow("createdAt");
                long createdAt = msgCursor.getLong(createdAtIx);

                int sessionIdIx = msgCursor.getColumnIndexOrThrow("sessionId");
                long sessionIdVal = msgCursor.getLong(sessionIdIx);

                int isFinishedIx = msgCursor.getColumnIndexOrThrow("isFinished");
                int isFinished = msgCursor.getInt(isFinishedIx);

                int isStoppedIx = msgCursor.getColumnIndexOrThrow("isStopped");
                int isStopped = msgCursor.getInt(isStoppedIx);

                int isWelcomeIx = msgCursor.getColumnIndexOrThrow("isWelcome");
                int isWelcome = msgCursor.getInt(isWelcomeIx);

                int isDailyLimitsIx = msgCursor.getColumnIndexOrThrow("isDailyLimitsMessage");
                int isDailyLimits = msgCursor.getInt(isDailyLimitsIx);

                int isContextIx = msgCursor.getColumnIndexOrThrow("isContextMessage");
                int isContext = msgCursor.getInt(isContextIx);

                String chatMessageType;
                ChatMessageTypeDb chatMessageTypeDb;
                // isPromptContent above zero gives internal_prompt, otherwise main_chat. Example:
                // 1 gives internal_prompt and 0 gives main_chat. Only the string is written.
                if (isPromptContent > 0) {
                    chatMessageTypeDb = ChatMessageTypeDb.MainChat;
                    chatMessageType = "internal_prompt";
                } else {
                    chatMessageTypeDb = ChatMessageTypeDb.MainChat;
                    chatMessageType = "main_chat";
                }

                // Twenty-one shared columns; chatMessageType takes the string chosen above.
                Pair[] pairs = new Pair[21];
                pairs[0] = new Pair("text", text);
                pairs[1] = new Pair("reasoningText", null);
                pairs[2] = new Pair("isAnswer", isAnswer);
                pairs[3] = new Pair("isCompleted", isCompleted);
                pairs[4] = new Pair("isInternal", isInternal);
                pairs[5] = new Pair("notSent", notSent);
                pairs[6] = new Pair("createdAt", createdAt);
                pairs[7] = new Pair("sessionId", sessionIdVal);
                pairs[8] = new Pair("isFinished", isFinished);
                pairs[9] = new Pair("isContextMessage", isContext);
                pairs[10] = new Pair("isStopped", isStopped);
                pairs[11] = new Pair("isClusterized", false);
                pairs[12] = new Pair("isWelcome", isWelcome);
                pairs[13] = new Pair("negativePrompt", null);
                pairs[14] = new Pair("isWebSearch", 0);
                pairs[15] = new Pair("isWebSearchV2WasUsed", 0);
                pairs[16] = new Pair("isDailyLimitsMessage", isDailyLimits);
                pairs[17] = new Pair("isImageLiked", null);
                pairs[18] = new Pair("chatMessageType", chatMessageType);
                pairs[19] = new Pair("isReasoningExpanded", 0);
                pairs[20] = new Pair("imagesUUID", null);

                // No later insert refers to these messages, so the returned id is not kept.
                db.insert("ChatMessageDb", android.database.sqlite.SQLiteDatabase.CONFLICT_NONE, ContentValuesKt.contentValuesOf(pairs));

            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(msgCursor, error);
            }
        }
        msgCursor.close();

        // Dropped after both passes have read it.
        db.execSQL("DROP TABLE PromptMessageDb");
    }

    /**
     * Creates ChatMessageStorytellingMetaDb and stores each session's newest promptId in
     * ChatMetaDb. It then moves each storytelling message into ChatMessageDb and gives it a
     * storytelling meta row keyed by the new message id, before dropping StorytellingMessageDb.
     */
    private final void migrateStorytelling(SupportSQLiteDatabase db) throws IOException {
        db.getClass();
        // IF NOT EXISTS makes the create a no-op when the table already exists. The meta row's id
        // is both its primary key and a foreign key to ChatMessageDb, so each message has at most
        // one storytelling row, and deleting the message removes that row through ON DELETE
        // CASCADE.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessageStorytellingMetaDb` (\n`id` INTEGER PRIMARY KEY NOT NULL,\n`type` INTEGER NOT NULL,\n`chapterTitle` TEXT NOT NULL,\n`chapterText` TEXT NOT NULL,\nFOREIGN KEY(`id`) REFERENCES `ChatMessageDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        // Keeps only each session's highest-id message, the same per-session selection used for
        // prompts.
        String sessionQuery = "SELECT m.*\nFROM StorytellingMessageDb AS m\nWHERE m.id = (\n    SELECT MAX(id)\n    FROM StorytellingMessageDb\n    WHERE sessionId = m.sessionId\n)";
        Cursor sessionCursor = db.query(sessionQuery);

        try {
            while (sessionCursor.moveToNext()) {
                // The promptId of the session's newest message goes to storytelling_data_promptId;
                // older messages' promptId values are ignored.
                long promptId = sessionCursor.getLong(sessionCursor.getColumnIndexOrThrow("promptId"));
                long sessionId = sessionCursor.getLong(sessionCursor.getColumnIndexOrThrow("sessionId"));
                // insertMeta replaces any existing row for this session, so only id and
                // storytelling_data_promptId remain set.
                insertMeta(db, ContentValuesKt.contentValuesOf(new Pair<>("id", sessionId), new Pair<>("storytelling_data_promptId", promptId)));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(sessionCursor, error);
            }
        }
        // Closed before the message cursor is opened.
        sessionCursor.close();

        String messageQuery = "SELECT *\nFROM StorytellingMessageDb";
        Cursor msgCursor = db.query(messageQuery);

        try {
            while (msgCursor.moveToNext()) {
                String text = msgCursor.getString(msgCursor.getColumnIndexOrThrow("text"));
                int isAnswer = msgCursor.getInt(msgCursor.getColumnIndexOrThrow("isAnswer"));
                // isPromptContent decides chatMessageType below, with the same rule as in
                // migratePrompts.
                int isPromptContent = msgCursor.getInt(msgCursor.getColumnIndexOrThrow("isPromptContent"));
                int isCompleted = msgCursor.getInt(msgCursor.getColumnIndexOrThrow("isCompleted"));
                int isInternal = msgCursor.getInt(msgCursor.getColumnIndexOrThrow("isInternal"));
                int notSent = msgCursor.getInt(msgCursor.getColumnIndexOrThrow("notSent"));
                long createdAt = msgCursor.getLong(msgCursor.getColumnIndexOrThrow("createdAt"));
                long sessionId = msgCursor.getLong(msgCursor.getColumnIndexOrThrow("sessionId"));
                int isFinished = msgCursor.getInt(msgCursor.getColumnIndexOrThrow("isFinished"));
                int isStopped = msgCursor.getInt(msgCursor.getColumnIndexOrThrow("isStopped"));
                int type = msgCursor.getInt(msgCursor.getColumnIndexOrThrow("type"));
                // imagesUUID, chapterTitle and chapterText are read with getString and no isNull
                // check. chapterTitle and chapterText go into NOT NULL columns of the new meta
                // table, so they must hold text in every row.
                String imagesUUID = msgCursor.getString(msgCursor.getColumnIndexOrThrow("imagesUUID"));
                String chapterTitle = msgCursor.getString(msgCursor.getColumnIndexOrThrow("chapterTitle"));
                String chapterText = msgCursor.getString(msgCursor.getColumnIndexOrThrow("chapterText"));
                int isWelcome = msgCursor.getInt(msgCursor.getColumnIndexOrThrow("isWelcome"));
                int isDailyLimits = msgCursor.getInt(msgCursor.getColumnIndexOrThrow("isDailyLimitsMessage"));
                int isContext = msgCursor.getInt(msgCursor.getColumnIndexOrThrow("isContextMessage"));
                String chatMessageType;
                // Above zero gives internal_prompt, otherwise main_chat; the enum locals do not
                // affect the stored value.
                if (isPromptContent > 0) {
                    ChatMessageTypeDb chatMessageTypeDb = ChatMessageTypeDb.MainChat;
                    chatMessageType = "internal_prompt";
                } else {
                    ChatMessageTypeDb chatMessageTypeDb = ChatMessageTypeDb.MainChat;
                    chatMessageType = "main_chat";
                }

                Pair[] messagePairs = new Pair[21];
                messagePairs[0] = new Pair("text", text);
                messagePairs[1] = new Pair("reasoningText", null);
                messagePairs[2] = new Pair("isAnswer", isAnswer);
                messagePairs[3] = new Pair("isCompleted", isCompleted);
                messagePairs[4] = new Pair("isInternal", isInternal);
                messagePairs[5] = new Pair("notSent", notSent);
                messagePairs[6] = new Pair("createdAt", createdAt);
                messagePairs[7] = new Pair("sessionId", sessionId);
                messagePairs[8] = new Pair("isFinished", isFinished);
                messagePairs[9] = new Pair("isContextMessage", isContext);
                messagePairs[10] = new Pair("isStopped", isStopped);
                messagePairs[11] = new Pair("isClusterized", false);
                messagePairs[12] = new Pair("isWelcome", isWelcome);
                messagePairs[13] = new Pair("negativePrompt", null);
                messagePairs[14] = new Pair("isWebSearch", 0);
                messagePairs[15] = new Pair("isWebSearchV2WasUsed", 0);
                messagePairs[16] = new Pair("isDailyLimitsMessage", isDailyLimits);
                messagePairs[17] = new Pair("isImageLiked", null);
                messagePairs[18] = new Pair("chatMessageType", chatMessageType);
                messagePairs[19] = new Pair("isReasoningExpanded", 0);
                // imagesUUID is copied from the source row, unlike the PDF and prompt copies,
                // which write NULL.
                messagePairs[20] = new Pair("imagesUUID", imagesUUID);
                ContentValues cvMessage = ContentValuesKt.contentValuesOf(messagePairs);
                // msgId is the rowid of the inserted message and becomes the storytelling row's
                // id. The message insert must therefore come first for that foreign key to
                // resolve.
                long msgId = db.insert("ChatMessageDb", android.database.sqlite.SQLiteDatabase.CONFLICT_NONE, cvMessage);
                // Four columns, matching the created table: id, type, chapterTitle and
                // chapterText.
                Pair[] metaPairs = new Pair[4];
                metaPairs[0] = new Pair<>("id", msgId);
                metaPairs[1] = new Pair<>("type", type);
                metaPairs[2] = new Pair<>("chapterTitle", chapterTitle);
                metaPairs[3] = new Pair<>("chapterText", chapterText);
                db.insert("ChatMessageStorytellingMetaDb", android.database.sqlite.SQLiteDatabase.CONFLICT_NONE, ContentValuesKt.contentValuesOf(metaPairs));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(msgCursor, error);
            }
        }
        // Closed on the normal path.
        msgCursor.close();

        // Dropped only after every message and its storytelling row were written.
        db.execSQL("DROP TABLE StorytellingMessageDb");
    }

    /**
     * Changes the type of logo sessions to 14 based on each session's newest message, then copies
     * every TextToImageMessageDb row, including its file columns, into ChatMessageDb and drops the
     * old table.
     */
    private final void migrateTextToImage(SupportSQLiteDatabase db) throws IOException {
        db.getClass();
        // Keeps only each session's highest-id message; only that message's isLogo flag is
        // checked.
        String queryTextToImage = "SELECT m.*\nFROM TextToImageMessageDb AS m\nWHERE m.id = (\n    SELECT MAX(id)\n    FROM TextToImageMessageDb\n    WHERE sessionId = m.sessionId\n)";
        Cursor textToImageCursor = db.query(queryTextToImage);

        try {
            while (textToImageCursor.moveToNext()) {
                int isLogoColIx = textToImageCursor.getColumnIndexOrThrow("isLogo");
                // isLogo is read as a long and compared with 0L.
                long isLogo = textToImageCursor.getLong(isLogoColIx);

                // Only sessions whose newest message has isLogo above zero change type; earlier
                // messages' isLogo does not matter. Example: messages 5 with isLogo 1 and 8 with
                // isLogo 0 in one session leave the type unchanged.
                if (isLogo > 0L) {
                    int sessionIdIndex = textToImageCursor.getColumnIndexOrThrow("sessionId");
                    long sessionId = textToImageCursor.getLong(sessionIdIndex);

                    // 14 is the legacy numeric chat type for logo sessions
                    String updateChatType = "UPDATE ChatSessionDb\nSET\n    chatType = ?\nWHERE id = ?;";
                    // The CASE in step 3 maps 14 to 'logo', so this update must happen before that
                    // step rebuilds ChatSessionDb.
                    Object[] updateArgs = new Object[]{ 14, sessionId };
                    db.execSQL(updateChatType, updateArgs);
                }
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(textToImageCursor, error);
            }
        }
        // Closed before the full message scan begins.
        textToImageCursor.close();

        String queryAllMessages = "SELECT *\nFROM TextToImageMessageDb";
        // The second pass copies every message regardless of isLogo.
        Cursor allMessagesCursor = db.query(queryAllMessages);

        try {
            while (allMessagesCursor.moveToNext()) {
                String text = allMessagesCursor.getString(
                        allMessagesCursor.getColumnIndexOrThrow("text")
                );
                int isAnswer = allMessagesCursor.getInt(
                        allMessagesCursor.getColumnIndexOrThrow("isAnswer")
                );
                int isCompleted = allMessagesCursor.getInt(
                        allMessagesCursor.getColumnIndexOrThrow("isCompleted")
                );
                // imagesUUID is read with getString and no isNull check, and is stored on the
                // message as read.
                String imagesUUID = allMessagesCursor.getString(
                        allMessagesCursor.getColumnIndexOrThrow("imagesUUID")
                );
                int notSent = allMessagesCursor.getInt(
                        allMessagesCursor.getColumnIndexOrThrow("notSent")
                );
                long createdAt = allMessagesCursor.getLong(
                        allMessagesCursor.getColumnIndexOrThrow("createdAt")
                );
                long sessionId = allMessagesCursor.getLong(
                        allMessagesCursor.getColumnIndexOrThrow("sessionId")
                );
                int isStopped = allMessagesCursor.getInt(
                        allMessagesCursor.getColumnIndexOrThrow("isStopped")
                );
                int isWelcome = allMessagesCursor.getInt(
                        allMessagesCursor.getColumnIndexOrThrow("isWelcome")
                );
                int isDailyLimits = allMessagesCursor.getInt(
                        allMessagesCursor.getColumnIndexOrThrow("isDailyLimitsMessage")
                );

                // Nullable columns such as isImageLiked and the file fields start as null and are
                // read only when the cell is not NULL. NULL is therefore carried over as null
                // rather than through the typed getters.
                Integer isImageLiked = null;
                int isImageLikedIx = allMessagesCursor.getColumnIndexOrThrow("isImageLiked");
                if (!allMessagesCursor.isNull(isImageLikedIx)) {
                    isImageLiked = allMessagesCursor.getInt(isImageLikedIx);
                }

                String fileUrl = null;
                int fileUrlIx = allMessagesCursor.getColumnIndexOrThrow("fileUrl");
                if (!allMessagesCursor.isNull(fileUrlIx)) {
                    fileUrl = allMessagesCursor.getString(fileUrlIx);
                }

                String fileName = null;
                int fileNameIx = allMessagesCursor.getColumnIndexOrThrow("fileName");
                if (!allMessagesCursor.isNull(fileNameIx)) {
                    fileName = allMessagesCursor.getString(fileNameIx);
                }

                String fileId = null;
                int fileIdIx = allMessagesCursor.getColumnIndexOrThrow("fileId");
                if (!allMessagesCursor.isNull(fileIdIx)) {
                    fileId = allMessagesCursor.getString(fileIdIx);
                }

                String filePrompt = null;
                int promptIx = allMessagesCursor.getColumnIndexOrThrow("filePrompt");
                if (!allMessagesCursor.isNull(promptIx)) {
                    filePrompt = allMessagesCursor.getString(promptIx);
                }

                // fileSizeMb is boxed to Float so that a missing size is written as NULL rather
                // than 0.0.
                Float fileSizeMb = null;
                int sizeMbIx = allMessagesCursor.getColumnIndexOrThrow("fileSizeMb");
                if (!allMessagesCursor.isNull(sizeMbIx)) {
                    fileSizeMb = allMessagesCursor.getFloat(sizeMbIx);
                }

                // Twenty-six pairs: the twenty-one shared message columns plus the five file
                // columns copied from the source row.
                Pair<String, ?>[] pairsArr = new Pair[26];
                pairsArr[0]  = new Pair<>("text",                      text);
                pairsArr[1]  = new Pair<>("reasoningText",             null);
                pairsArr[2]  = new Pair<>("isAnswer",                  isAnswer);
                pairsArr[3]  = new Pair<>("isCompleted",               isCompleted);
                // isInternal is forced false, and isFinished and isContextMessage true, for every
                // text-to-image message; these three values are not read from the cursor.
                pairsArr[4]  = new Pair<>("isInternal",                false);
                pairsArr[5]  = new Pair<>("notSent",                   notSent);
                pairsArr[6]  = new Pair<>("createdAt",                 createdAt);
                pairsArr[7]  = new Pair<>("sessionId",                 sessionId);
                pairsArr[8]  = new Pair<>("isFinished",                true);
                pairsArr[9]  = new Pair<>("isContextMessage",          true);
                pairsArr[10] = new Pair<>("isStopped",                 isStopped);
                pairsArr[11] = new Pair<>("isClusterized",             false);
                pairsArr[12] = new Pair<>("isWelcome",                 isWelcome);
                pairsArr[13] = new Pair<>("negativePrompt",            null);
                pairsArr[14] = new Pair<>("isWebSearch",               0);
                pairsArr[15] = new Pair<>("isWebSearchV2WasUsed",      0);
                pairsArr[16] = new Pair<>("isDailyLimitsMessage",      isDailyLimits);
                // Here isImageLiked keeps the stored like state, NULL included, instead of being
                // fixed to NULL.
                pairsArr[17] = new Pair<>("isImageLiked",              isImageLiked);
                pairsArr[18] = new Pair<>("chatMessageType",           "main_chat");
                pairsArr[19] = new Pair<>("isReasoningExpanded",       0);
                pairsArr[20] = new Pair<>("imagesUUID",                imagesUUID);
                pairsArr[21] = new Pair<>("fileUrl",                   fileUrl);
                pairsArr[22] = new Pair<>("fileName",                  fileName);
                pairsArr[23] = new Pair<>("fileId",                    fileId);
                pairsArr[24] = new Pair<>("filePrompt",                filePrompt);
                pairsArr[25] = new Pair<>("fileSizeMb",                fileSizeMb);

                // The returned id is not used, because no meta or attachment row is written for
                // these messages.
                db.insert("ChatMessageDb", android.database.sqlite.SQLiteDatabase.CONFLICT_NONE, ContentValuesKt.contentValuesOf(pairsArr));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(allMessagesCursor, error);
            }
        }
        // Closed on the normal path.
        allMessagesCursor.close();

        // Dropped only after all messages were copied.
        db.execSQL("DROP TABLE TextToImageMessageDb");
    }

    /**
     * Copies every UrlSummarizationMessageDb row into ChatMessageDb as a main_chat message with no
     * file data, then drops the old table. No session meta is written.
     */
    private final void migrateUrlSummarization(SupportSQLiteDatabase db) throws IOException {
        db.getClass();
        // Reads all rows; there is no per-session selection because nothing is written per
        // session.
        String queryUrlSummarization = "SELECT *\nFROM UrlSummarizationMessageDb";
        Cursor urlSummarizationCursor = db.query(queryUrlSummarization);

        try {
            while (urlSummarizationCursor.moveToNext()) {
                int textIndex = urlSummarizationCursor.getColumnIndexOrThrow("text");
                String text = urlSummarizationCursor.getString(textIndex);

                int isAnswerIndex = urlSummarizationCursor.getColumnIndexOrThrow("isAnswer");
                int isAnswer = urlSummarizationCursor.getInt(isAnswerIndex);

                int isCompletedIndex = urlSummarizationCursor.getColumnIndexOrThrow("isCompleted");
                int isCompleted = urlSummarizationCursor.getInt(isCompletedIndex);

                int isInternalIndex = urlSummarizationCursor.getColumnIndexOrThrow("isInternal");
                int isInternal = urlSummarizationCursor.getInt(isInternalIndex);

                int notSentIndex = urlSummarizationCursor.getColumnIndexOrThrow("notSent");
                int notSent = urlSummarizationCursor.getInt(notSentIndex);

                int createdAtIndex = urlSummarizationCursor.getColumnIndexOrThrow("createdAt");
                long createdAt = urlSummarizationCursor.getLong(createdAtIndex);

                int sessionIdIndex = urlSummarizationCursor.getColumnIndexOrThrow("sessionId");
                long sessionId = urlSummarizationCursor.getLong(sessionIdIndex);

                int isFinishedIndex = urlSummarizationCursor.getColumnIndexOrThrow("isFinished");
                int isFinished = urlSummarizationCursor.getInt(isFinishedIndex);

                int isStoppedIndex = urlSummarizationCursor.getColumnIndexOrThrow("isStopped");
                int isStopped = urlSummarizationCursor.getInt(isStoppedIndex);

                int isDailyLimitsIndex = urlSummarizationCursor.getColumnIndexOrThrow("isDailyLimitsMessage");
                int isDailyLimits = urlSummarizationCursor.getInt(isDailyLimitsIndex);

                int isContextIndex = urlSummarizationCursor.getColumnIndexOrThrow("isContextMessage");
                int isContext = urlSummarizationCursor.getInt(isContextIndex);

                // Twenty-six pairs. All five file columns are NULL, unlike the text-to-image copy,
                // where they come from the source row.
                Pair<String, ?>[] pairsArr = new Pair[26];
                pairsArr[0]  = new Pair<>("text",                      text);
                pairsArr[1]  = new Pair<>("reasoningText",             null);
                pairsArr[2]  = new Pair<>("isAnswer",                  isAnswer);
                pairsArr[3]  = new Pair<>("isCompleted",               isCompleted);
                pairsArr[4]  = new Pair<>("isInternal",                isInternal);
                pairsArr[5]  = new Pair<>("notSent",                   notSent);
                pairsArr[6]  = new Pair<>("createdAt",                 createdAt);
                pairsArr[7]  = new Pair<>("sessionId",                 sessionId);
                pairsArr[8]  = new Pair<>("isFinished",                isFinished);
                pairsArr[9]  = new Pair<>("isContextMessage",          isContext);
                pairsArr[10] = new Pair<>("isStopped",                 isStopped);
                pairsArr[11] = new Pair<>("isClusterized",             false);
                // isWelcome is fixed false rather than read, since it is not among the columns
                // taken from the cursor.
                pairsArr[12] = new Pair<>("isWelcome",                 false);
                pairsArr[13] = new Pair<>("negativePrompt",            null);
                pairsArr[14] = new Pair<>("isWebSearch",               0);
                pairsArr[15] = new Pair<>("isWebSearchV2WasUsed",      0);
                pairsArr[16] = new Pair<>("isDailyLimitsMessage",      isDailyLimits);
                pairsArr[17] = new Pair<>("isImageLiked",              null);
                pairsArr[18] = new Pair<>("chatMessageType",           "main_chat");
                pairsArr[19] = new Pair<>("isReasoningExpanded",       0);
                pairsArr[20] = new Pair<>("imagesUUID",                null);
                pairsArr[21] = new Pair<>("fileUrl",                   null);
                pairsArr[22] = new Pair<>("fileName",                  null);
                pairsArr[23] = new Pair<>("fileId",                    null);
                pairsArr[24] = new Pair<>("filePrompt",                null);
                pairsArr[25] = new Pair<>("fileSizeMb",                null);

                // Each source row yields exactly one ChatMessageDb row.
                db.insert("ChatMessageDb", android.database.sqlite.SQLiteDatabase.CONFLICT_NONE, ContentValuesKt.contentValuesOf(pairsArr));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(urlSummarizationCursor, error);
            }
        }
        // Closed on the normal path.
        urlSummarizationCursor.close();

        // Dropped only after every row was inserted.
        db.execSQL("DROP TABLE UrlSummarizationMessageDb");
    }

    /**
     * Runs exactly one branch, picked by step, and returns. Steps 5, 6 and 8 to 13 delegate to the
     * private helpers, while the other steps are written inline. Each branch drops the old tables
     * it consumed, except steps 2 and 7, which only add or update rows.
     */
    public final void migrate(SupportSQLiteDatabase database) throws IOException {
        switch (this.step) {
            // Step 0 copies every DocMasterMessageDb row into ChatMessageDb as main_chat, keeping
            // its file columns only when fileUrl is set, and then drops the old table.
            case 0: {
                database.getClass();
                String sqlDocMasterMessages = "SELECT *\nFROM DocMasterMessageDb";
                // Reads all DocMaster messages; no session meta is written.
                Cursor cursor = database.query(sqlDocMasterMessages);

                try {
                    while (cursor.moveToNext()) {
                        int colIndex = cursor.getColumnIndexOrThrow("text");
                        String text = cursor.getString(colIndex);
                        colIndex = cursor.getColumnIndexOrThrow("isAnswer");
                        int isAnswer = cursor.getInt(colIndex);
                        colIndex = cursor.getColumnIndexOrThrow("isCompleted");
                        int isCompleted = cursor.getInt(colIndex);
                        colIndex = cursor.getColumnIndexOrThrow("isInternal");
                        int isInternal = cursor.getInt(colIndex);
                        colIndex = cursor.getColumnIndexOrThrow("notSent");
                        int notSent = cursor.getInt(colIndex);
                        colIndex = cursor.getColumnIndexOrThrow("createdAt");
                        long createdAt = cursor.getLong(colIndex);
                        colIndex = cursor.getColumnIndexOrThrow("sessionId");
                        long sessionId = cursor.getLong(colIndex);
                        colIndex = cursor.getColumnIndexOrThrow("isFinished");
                        int isFinished = cursor.getInt(colIndex);
                        colIndex = cursor.getColumnIndexOrThrow("isContextMessage");
                        int isContextMessage = cursor.getInt(colIndex);
                        colIndex = cursor.getColumnIndexOrThrow("isStopped");
                        int isStopped = cursor.getInt(colIndex);
                        colIndex = cursor.getColumnIndexOrThrow("isWelcome");
                        int isWelcome = cursor.getInt(colIndex);
                        colIndex = cursor.getColumnIndexOrThrow("isDailyLimitsMessage");
                        int isDailyLimits = cursor.getInt(colIndex);
                        colIndex = cursor.getColumnIndexOrThrow("fileUrl");
                        // Each file column is checked with isNull so NULL stays null instead of
                        // going through getString or getFloat.
                        String fileUrl = cursor.isNull(colIndex) ? null : cursor.getString(colIndex);
                        colIndex = cursor.getColumnIndexOrThrow("fileName");
                        String fileName = cursor.isNull(colIndex) ? null : cursor.getString(colIndex);
                        colIndex = cursor.getColumnIndexOrThrow("fileId");
                        String fileId = cursor.isNull(colIndex) ? null : cursor.getString(colIndex);
                        colIndex = cursor.getColumnIndexOrThrow("filePrompt");
                        String filePrompt = cursor.isNull(colIndex) ? null : cursor.getString(colIndex);
                        colIndex = cursor.getColumnIndexOrThrow("fileSizeMb");
                        // The float is boxed through Float.valueOf so that a NULL size stays null.
                        Float fileSizeMb = cursor.isNull(colIndex) ? null : Float.valueOf(cursor.getFloat(colIndex));
                        // Only the twenty-one shared columns go into the initial values; the file
                        // columns are added below only under a condition.
                        Pair[] inputs = new Pair[21];
                        inputs[0] = new Pair<>("text", text);
                        inputs[1] = new Pair<>("reasoningText", null);
                        inputs[2] = new Pair<>("isAnswer", isAnswer);
                        inputs[3] = new Pair<>("isCompleted", isCompleted);
                        inputs[4] = new Pair<>("isInternal", isInternal);
                        inputs[5] = new Pair<>("notSent", notSent);
                        inputs[6] = new Pair<>("createdAt", createdAt);
                        inputs[7] = new Pair<>("sessionId", sessionId);
                        inputs[8] = new Pair<>("isFinished", isFinished);
                        inputs[9] = new Pair<>("isContextMessage", isContextMessage);
                        inputs[10] = new Pair<>("isStopped", isStopped);
                        inputs[11] = new Pair<>("isClusterized", false);
                        inputs[12] = new Pair<>("isWelcome", isWelcome);
                        inputs[13] = new Pair<>("negativePrompt", null);
                        inputs[14] = new Pair<>("isWebSearch", 0);
                        inputs[15] = new Pair<>("isWebSearchV2WasUsed", 0);
                        inputs[16] = new Pair<>("isDailyLimitsMessage", isDailyLimits);
                        inputs[17] = new Pair<>("isImageLiked", null);
                        inputs[18] = new Pair<>("chatMessageType", "main_chat");
                        inputs[19] = new Pair<>("isReasoningExpanded", 0);
                        inputs[20] = new Pair<>("imagesUUID", null);
                        // values is a mutable ContentValues, which lets the file columns be put
                        // after it is built.
                        ContentValues values = ContentValuesKt.contentValuesOf(inputs);
                        // file columns are only copied when the message had a file
                        if (fileUrl != null) {
                            // All five file columns are put together once fileUrl is set, even if
                            // some are NULL. Example: fileUrl set and fileSizeMb NULL stores NULL
                            // size, while fileUrl NULL with a fileName present leaves every file
                            // column out of the insert.
                            values.put("fileUrl", fileUrl);
                            values.put("fileName", fileName);
                            values.put("fileId", fileId);
                            values.put("filePrompt", filePrompt);
                            values.put("fileSizeMb", fileSizeMb);
                        }
                        // One ChatMessageDb row per DocMaster row.
                        database.insert("ChatMessageDb", android.database.sqlite.SQLiteDatabase.CONFLICT_NONE, values);
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(cursor, error);
                    }
                }
                // Closed on the normal path.
                cursor.close();
                // Dropped only after every row was copied.
                database.execSQL("DROP TABLE DocMasterMessageDb");
                return;
            }
            // Step 1 drops OcrChatMessageDb outright, copying nothing, and deletes every
            // ChatSessionDb row with chatType 2. Code 2 is the one value the CASE in step 3 does
            // not map, so those sessions must be gone before that step.
            case 1: {
                database.getClass();
                database.execSQL("DROP TABLE OcrChatMessageDb");
                String deleteEvent = "\n            DELETE FROM ChatSessionDb WHERE chatType = 2\n            ";
                deleteEvent = kotlin.text.StringsKt.trimIndent(deleteEvent);
                // The statement is trimmed of its surrounding blank lines and indentation before
                // it runs.
                database.execSQL(deleteEvent);
                return;
            }
            // Step 2 creates one FileAttachmentDb row for each ChatMessageDb row whose fileUrl is
            // not NULL, using the message id as messageId. ChatMessageDb itself is left unchanged;
            // step 3 later rebuilds it without the file columns.
            case 2: {
                database.getClass();
                String sqlChatMessages = "SELECT *\nFROM ChatMessageDb";
                // Scans every message, including those copied by earlier steps with file data.
                Cursor cursor = database.query(sqlChatMessages);

                try {
                    while (cursor.moveToNext()) {
                        int colIndex = cursor.getColumnIndexOrThrow("id");
                        long messageId = cursor.getLong(colIndex);
                        colIndex = cursor.getColumnIndexOrThrow("fileUrl");
                        // fileUrl stays null when NULL, because it decides below whether an
                        // attachment is made.
                        String fileUrl = cursor.isNull(colIndex) ? null : cursor.getString(colIndex);
                        colIndex = cursor.getColumnIndexOrThrow("fileName");
                        String fileName = cursor.isNull(colIndex) ? null : cursor.getString(colIndex);
                        // Missing names, ids and prompts become empty strings, and a missing size
                        // becomes 0.0, before the insert. Example: a row with fileUrl set but
                        // fileName NULL gives an attachment with fileName ''.
                        if (fileName == null) {
                            fileName = "";
                        }

                        colIndex = cursor.getColumnIndexOrThrow("fileId");
                        String fileId = cursor.isNull(colIndex) ? null : cursor.getString(colIndex);
                        if (fileId == null) {
                            fileId = "";
                        }

                        colIndex = cursor.getColumnIndexOrThrow("filePrompt");
                        String filePrompt = cursor.isNull(colIndex) ? null : cursor.getString(colIndex);
                        if (filePrompt == null) {
                            filePrompt = "";
                        }

                        colIndex = cursor.getColumnIndexOrThrow("fileSizeMb");
                        float fileSizeMb = cursor.isNull(colIndex) ? 0.0F : cursor.getFloat(colIndex);
                        // Rows with NULL fileUrl produce nothing, even if other file columns hold
                        // values.
                        if (fileUrl != null) {
                            Object[] attachmentArgs = new Object[12];
                            // Each attachment gets a new random UUID string as its id.
                            String uuid = UUID.randomUUID().toString();
                            attachmentArgs[0] = uuid;
                            attachmentArgs[1] = messageId;
                            attachmentArgs[2] = fileUrl;
                            attachmentArgs[3] = fileId;
                            attachmentArgs[4] = filePrompt;
                            attachmentArgs[5] = null;
                            attachmentArgs[6] = null;
                            attachmentArgs[7] = null;
                            attachmentArgs[8] = null;
                            attachmentArgs[9] = null;
                            attachmentArgs[10] = fileName;
                            attachmentArgs[11] = fileSizeMb;
                            // Twelve values bind positionally to the twelve listed columns.
                            // fileUrl goes to localPath and filePrompt to prompt, and the five
                            // image_metadata_ columns are set to NULL. remoteUrl is not in the
                            // list.
                            String insertAttachment = "INSERT INTO FileAttachmentDb (id, messageId, localPath, fileId, prompt, image_metadata_style, image_metadata_resolution, image_metadata_model, image_metadata_imageType, image_metadata_imageSource, fileName, fileSizeMb) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
                            database.execSQL(insertAttachment, attachmentArgs);
                        }
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(cursor, error);
                    }
                }

                // No table is dropped in this step.
                cursor.close();
                return;
            }
            // Step 3 rebuilds the schema in one sequence. ChatSessionDb becomes ChatDb with text
            // chat types, ChatMessageDb is rebuilt with chatId and a single status column, and
            // FollowUpQuestionDb and ChatMetaDb are recreated with foreign keys to ChatDb.
            // ChatSessionDb is dropped last. Foreign keys are switched off at the start and back
            // on at the end, after which statistics are refreshed.
            case 3: {
                database.getClass();
                // Foreign key enforcement is turned off for the drop-and-rename of referenced
                // tables and turned back on only after every rename is done.
                String sqlStatement = "PRAGMA foreign_keys=OFF;";
                database.execSQL(sqlStatement);
                // chatType is now TEXT NOT NULL, and appearInHistory keeps DEFAULT 1, as the music
                // step gave it on ChatSessionDb.
                sqlStatement = "CREATE TABLE IF NOT EXISTS `ChatDb` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `isFinished` INTEGER NOT NULL,\n    `chatType` TEXT NOT NULL,\n    `createdAt` INTEGER NOT NULL,\n    `lastTimeOpened` INTEGER NOT NULL,\n    `isPinned` INTEGER NOT NULL,\n    `appearInHistory` INTEGER NOT NULL DEFAULT 1\n)";
                database.execSQL(sqlStatement);
                // Each numeric chatType maps to a text name. A code outside the list, such as 2,
                // yields NULL from the CASE, which the NOT NULL chatType column rejects, so any
                // such session must be removed beforehand. Example: a session with chatType 14
                // becomes 'logo'. Ids are copied as they are, so messages and meta keep pointing
                // at the same chats.
                sqlStatement = "\n            INSERT INTO `ChatDb` (\n                id, isFinished, chatType, createdAt, lastTimeOpened, isPinned, appearInHistory\n            )\n            SELECT\n                id,\n                isFinished,\n                CASE chatType\n                    WHEN 0 THEN 'chat'\n                    WHEN 1 THEN 'text_to_image'\n                    WHEN 3 THEN 'photo'\n                    WHEN 4 THEN 'pdf_summary'\n                    WHEN 5 THEN 'url_summary'\n                    WHEN 6 THEN 'prompt'\n                    WHEN 7 THEN 'music'\n                    WHEN 8 THEN 'assistant'\n                    WHEN 9 THEN 'storytelling'\n                    WHEN 10 THEN 'web_search'\n                    WHEN 11 THEN 'bot'\n                    WHEN 12 THEN 'doc_master'\n                    WHEN 13 THEN 'web_owl'\n                    WHEN 14 THEN 'logo'\n                END,\n                createdAt,\n                lastTimeOpened,\n                isPinned,\n                appearInHistory\n            FROM `ChatSessionDb`\n            ";
                sqlStatement = kotlin.text.StringsKt.trimIndent(sqlStatement);
                database.execSQL(sqlStatement);
                // The index columns are in this order, so the index can serve filters on chatType
                // alone or on chatType together with isFinished.
                sqlStatement = "CREATE INDEX IF NOT EXISTS index_ChatDb_chatType_isFinished ON ChatDb(chatType, isFinished)";
                database.execSQL(sqlStatement);
                // sqlite_sequence is reset to the highest copied id so the next AUTOINCREMENT id
                // follows it. Example: ids up to 57 give seq 57, and the next new chat gets 58.
                // IFNULL turns an empty table's NULL maximum into 0.
                sqlStatement = "DELETE FROM sqlite_sequence WHERE name='ChatDb'";
                database.execSQL(sqlStatement);
                // Together with the DELETE above, this leaves exactly one sqlite_sequence row for
                // ChatDb.
                database.execSQL("INSERT INTO sqlite_sequence (name, seq)\nVALUES ('ChatDb', (SELECT IFNULL(MAX(id), 0) FROM ChatDb))");
                // The message table is rebuilt through a temp table: create, copy, drop the old
                // one, rename. The CASE takes the first matching rule. notSent 1 with isStopped 1
                // gives 'error'; isFinished 0 with isCompleted 1 gives 'partly_completed';
                // isCompleted 1 otherwise gives 'completed'; anything else gives 'processing'.
                // sessionId is copied into chatId, and columns not listed, such as isInternal,
                // isSystem, imagesUUID and the file columns, disappear with the old table.
                execAll(database, "CREATE TABLE IF NOT EXISTS `ChatMessageDb_temp` (\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n`text` TEXT NOT NULL,\n`reasoningText` TEXT,\n`isAnswer` INTEGER NOT NULL,\n`chatMessageStatus` TEXT NOT NULL,\n`createdAt` INTEGER NOT NULL,\n`chatId` INTEGER NOT NULL,\n`isContextMessage` INTEGER NOT NULL,\n`isWebSearch` INTEGER NOT NULL,\n`isWebSearchV2WasUsed` INTEGER NOT NULL,\n`isImageLiked` INTEGER,\n`isReasoningExpanded` INTEGER NOT NULL,\n`chatMessageType` TEXT NOT NULL,\nFOREIGN KEY(`chatId`) REFERENCES `ChatDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", ("INSERT INTO ChatMessageDb_temp (\n`id`,\n`text`,\n`reasoningText`,\n`isAnswer`,\n`chatMessageStatus`,\n`createdAt`,\n`chatId`,\n`isContextMessage`,\n`isWebSearch`,\n`isWebSearchV2WasUsed`,\n`isImageLiked`,\n`isReasoningExpanded`,\n`chatMessageType`\n)\nSELECT\n`id`,\n`text`,\n`reasoningText`,\n`isAnswer`,\nCASE\n    WHEN notSent    = 1 THEN 'error'\n    WHEN isStopped  = 1 THEN 'stopped'\n    WHEN isFinished = 0 AND isCompleted = 1 THEN 'partly_completed'\n    WHEN isCompleted= 1 THEN 'completed'\n    ELSE 'processing'\nEND,\n`createdAt`,\n`sessionId`,\n`isContextMessage`,\n`isWebSearch`,\n`isWebSearchV2WasUsed`,\n`isImageLiked`,\n`isReasoningExpanded`,\n`chatMessageType`\nFROM ChatMessageDb"), "DROP TABLE ChatMessageDb", "ALTER TABLE ChatMessageDb_temp RENAME TO ChatMessageDb");
                // The indexes are created after the rename, so they attach to the new
                // ChatMessageDb. The sequence reset then follows the copied ids, as for ChatDb.
                execAll(database, "CREATE INDEX IF NOT EXISTS `index_ChatMessageDb_createdAt` ON `ChatMessageDb` (`createdAt`)", "CREATE INDEX IF NOT EXISTS `index_ChatMessageDb_chatId` ON `ChatMessageDb` (`chatId`)", "DELETE FROM sqlite_sequence WHERE name='ChatMessageDb'", "INSERT INTO sqlite_sequence (name, seq)\nVALUES ('ChatMessageDb', (SELECT IFNULL(MAX(id), 0) FROM ChatMessageDb))");
                // The follow-up table gets the same create, copy, drop and rename treatment, with
                // sessionId copied into chatId and ids kept.
                execAll(database, "CREATE TABLE IF NOT EXISTS `FollowUpQuestionDb_temp` (\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n`chatId` INTEGER NOT NULL,\n`attachMessageId` INTEGER NOT NULL,\n`question` TEXT NOT NULL,\n`wasShown` INTEGER NOT NULL,\nFOREIGN KEY(`chatId`) REFERENCES `ChatDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "INSERT INTO FollowUpQuestionDb_temp (\n`id`,\n`chatId`,\n`attachMessageId`,\n`question`,\n`wasShown`\n)\nSELECT\n`id`,\n`sessionId`,\n`attachMessageId`,\n`question`,\n`wasShown`\nFROM FollowUpQuestionDb", "DROP TABLE FollowUpQuestionDb", "ALTER TABLE FollowUpQuestionDb_temp RENAME TO FollowUpQuestionDb");
                // After the follow-up index and sequence are redone, the last statement creates
                // the temp meta table; its copy runs in the next call. ChatMetaDb uses a plain
                // primary key, so no sqlite_sequence reset is made for it.
                execAll(database, "CREATE INDEX IF NOT EXISTS `index_FollowUpQuestionDb_chatId` ON `FollowUpQuestionDb` (`chatId`)", "DELETE FROM sqlite_sequence WHERE name='FollowUpQuestionDb'", "INSERT INTO sqlite_sequence (name, seq)\nVALUES ('FollowUpQuestionDb', (SELECT IFNULL(MAX(id), 0) FROM FollowUpQuestionDb))", "                CREATE TABLE IF NOT EXISTS `ChatMetaDb_temp` (\n                `id` INTEGER NOT NULL,\n                `bot_data_model` TEXT,\n                `assistant_data_id` TEXT,\n                `prompt_data_id` INTEGER,\n                `photo_cases_data_type` TEXT,\n                `storytelling_data_promptId` INTEGER,\n                PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `ChatDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The meta columns are copied by name, so each row keeps whatever the earlier
                // steps wrote. ChatSessionDb is dropped only after every table that used its ids
                // has been copied.
                execAll(database, "INSERT INTO ChatMetaDb_temp (\n`id`,\n`bot_data_model`,\n`assistant_data_id`,\n`prompt_data_id`,\n`photo_cases_data_type`,\n`storytelling_data_promptId`\n)\nSELECT\n`id`,\n`bot_data_model`,\n`assistant_data_id`,\n`prompt_data_id`,\n`photo_cases_data_type`,\n`storytelling_data_promptId`\nFROM ChatMetaDb", "DROP TABLE ChatMetaDb", "ALTER TABLE ChatMetaDb_temp RENAME TO ChatMetaDb", "DROP TABLE `ChatSessionDb`");
                // Enforcement resumes once every table refers to ChatDb.
                sqlStatement = "PRAGMA foreign_keys=ON;";
                database.execSQL(sqlStatement);
                database.query("PRAGMA analysis_limit=1000;").close();
                // Refreshes the planner statistics for the rebuilt tables and their new indexes.
                database.execSQL("ANALYZE;");
                return;
            }
            // Step 4 stores each assistant session's newest assistantId in ChatMetaDb, then copies
            // every AssistantMessageDb row into ChatMessageDb and drops the old table.
            case 4: {
                database.getClass();
                // Keeps only each session's highest-id message. Example: messages 3 and 11 in one
                // session yield row 11's assistantId.
                Cursor cursor1 = database.query("SELECT m.*\nFROM AssistantMessageDb AS m\nWHERE m.id = (\n    SELECT MAX(id)\n    FROM AssistantMessageDb\n    WHERE sessionId = m.sessionId\n)");

                try {
                    while (cursor1.moveToNext()) {
                        int colIndex = cursor1.getColumnIndexOrThrow("assistantId");
                        String assistantId = cursor1.getString(colIndex);
                        colIndex = cursor1.getColumnIndexOrThrow("sessionId");
                        long sessionId = cursor1.getLong(colIndex);
                        // insertMeta replaces any existing row for this session, leaving only id
                        // and assistant_data_id set.
                        insertMeta(database, ContentValuesKt.contentValuesOf(new Pair<>("id", sessionId), new Pair<>("assistant_data_id", assistantId)));
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(cursor1, error);
                    }
                }
                // Closed before the full message scan opens its cursor.
                cursor1.close();

                // The second pass copies every assistant message, not only the newest.
                Cursor messagesCursor = database.query("SELECT *\nFROM AssistantMessageDb");
                try {
                    while (messagesCursor.moveToNext()) {
                        String text = messagesCursor.getString(messagesCursor.getColumnIndexOrThrow("text"));
                        int isAnswer = messagesCursor.getInt(messagesCursor.getColumnIndexOrThrow("isAnswer"));
                        int isCompleted = messagesCursor.getInt(messagesCursor.getColumnIndexOrThrow("isCompleted"));
                        int isInternal = messagesCursor.getInt(messagesCursor.getColumnIndexOrThrow("isInternal"));
                        int notSent = messagesCursor.getInt(messagesCursor.getColumnIndexOrThrow("notSent"));
                        long createdAt = messagesCursor.getLong(messagesCursor.getColumnIndexOrThrow("createdAt"));
                        long sessionId = messagesCursor.getLong(messagesCursor.getColumnIndexOrThrow("sessionId"));
                        int isFinished = messagesCursor.getInt(messagesCursor.getColumnIndexOrThrow("isFinished"));
                        int isContextMessage = messagesCursor.getInt(messagesCursor.getColumnIndexOrThrow("isContextMessage"));
                        int isStopped = messagesCursor.getInt(messagesCursor.getColumnIndexOrThrow("isStopped"));
                        int isWelcome = messagesCursor.getInt(messagesCursor.getColumnIndexOrThrow("isWelcome"));
                        int negativePromptIx = messagesCursor.getColumnIndexOrThrow("negativePrompt");
                        String negativePrompt = messagesCursor.isNull(negativePromptIx) ? null
                                : messagesCursor.getString(negativePromptIx);
                        int isDailyLimits = messagesCursor.getInt(messagesCursor.getColumnIndexOrThrow("isDailyLimitsMessage"));
                        int imagesUUIDIx = messagesCursor.getColumnIndexOrThrow("imagesUUID");
                        String imagesUUID = messagesCursor.isNull(imagesUUIDIx) ? null
                                : messagesCursor.getString(imagesUUIDIx);
                        int linksUUIDIx = messagesCursor.getColumnIndexOrThrow("linksUUID");
                        String linksUUID = messagesCursor.isNull(linksUUIDIx) ? null
                                : messagesCursor.getString(linksUUIDIx);
                        // isWebSearchV2WasUsed is read from the row here, while most other copies
                        // fix it to 0.
                        int isWebSearchV2WasUsed = messagesCursor.getInt(messagesCursor.getColumnIndexOrThrow("isWebSearchV2WasUsed"));
                        int isImageLikedIx = messagesCursor.getColumnIndexOrThrow("isImageLiked");
                        Integer isImageLiked = messagesCursor.isNull(isImageLikedIx) ? null
                                : Integer.valueOf(messagesCursor.getInt(isImageLikedIx));
                        // isSystem is copied so that step 7 can later set the type of system
                        // messages.
                        int isSystem = messagesCursor.getInt(messagesCursor.getColumnIndexOrThrow("isSystem"));

                        // Twenty-two columns bound positionally. This copy takes linksUUID,
                        // isSystem, isWebSearchV2WasUsed and isImageLiked from the source, and
                        // reasoningText is not in the column list.
                        String insertMessage = "INSERT INTO ChatMessageDb (\n    text, isAnswer, isCompleted, isInternal, notSent, createdAt, sessionId, isFinished,\n    isContextMessage, isStopped, isClusterized, isWelcome, negativePrompt, isWebSearch, isWebSearchV2WasUsed,\n    isDailyLimitsMessage, isImageLiked, chatMessageType, imagesUUID, linksUUID, isSystem, isReasoningExpanded)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
                        // isClusterized, isWebSearch and isReasoningExpanded bind false, stored as
                        // 0; a null isImageLiked binds as NULL.
                        database.execSQL(insertMessage, new Object[]{text, isAnswer, isCompleted, isInternal, notSent, createdAt, sessionId, isFinished, isContextMessage, isStopped, false, isWelcome, negativePrompt, false, isWebSearchV2WasUsed, isDailyLimits, isImageLiked, "main_chat", imagesUUID, linksUUID, isSystem, false});
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(messagesCursor, error);
                    }
                }
                messagesCursor.close();
                // Dropped only after every message was copied.
                database.execSQL("DROP TABLE AssistantMessageDb");
                return;
            }
            // Steps 5 and 6 delegate to their helpers and return right away.
            case 5:
                migrateBotSessions(database);
                return;
            case 6:
                migrateMusicGeneration(database);
                return;
            // Step 7 sets chatMessageType from three flag columns in three updates run in this
            // order. A later update overwrites an earlier one: a row with isSystem 1 and isWelcome
            // 1 ends as internal_prompt, and one with isSystem 1 and isInternal 1 ends as
            // internal_message. Rows with none of the flags keep their current type.
            case 7: {
                database.getClass();
                ChatMessageTypeDb mainChat = ChatMessageTypeDb.MainChat;
                String updateSystem = "UPDATE ChatMessageDb\nSET\n    chatMessageType = ?\nWHERE isSystem = 1";
                String[] systemArgs = new String[] { "system_instruction" };
                // The single string binds to the SET placeholder; the WHERE test has no argument.
                database.execSQL(updateSystem, (Object[])systemArgs);

                String updateInternal = "UPDATE ChatMessageDb\nSET\n    chatMessageType = ?\nWHERE isInternal = 1";
                String[] internalArgs = new String[] { "internal_message" };
                // Runs after the system update, so isInternal rows override it.
                database.execSQL(updateInternal, (Object[])internalArgs);

                String updateWelcome = "UPDATE ChatMessageDb\nSET\n    chatMessageType = ?\nWHERE isWelcome = 1";
                String[] welcomeArgs = new String[] { "internal_prompt" };
                // Runs last, so isWelcome decides the final type for any row that also has other
                // flags set.
                database.execSQL(updateWelcome, (Object[])welcomeArgs);

                return;
            }
            // Steps 8 to 13 each move one feature table into ChatMessageDb through their own
            // helper.
            case 8:
                migratePdfSummarization(database);
                return;

            case 9:
                migratePhotoCases(database);

                return;
            case 10:
                migratePrompts(database);

                return;

            case 11:
                migrateStorytelling(database);

                return;
            case 12:
                migrateTextToImage(database);

                return;
            case 13:
                migrateUrlSummarization(database);

                return;
            // Any step not listed above, including 14 and negative values, runs the web search
            // migration. It changes web owl sessions to chatType 13, then moves every
            // WebSearchMessageDb row into ChatMessageDb and drops that table.
            default: {
                database.getClass();
                // Keeps only each session's highest-id message, whose isWebOwl flag decides the
                // session type.
                String sqlWebSearchMessages = "SELECT m.*\nFROM WebSearchMessageDb AS m\nWHERE m.id = (\n    SELECT MAX(id)\n    FROM WebSearchMessageDb\n    WHERE sessionId = m.sessionId\n)";
                Cursor cursor = database.query(sqlWebSearchMessages);

                try {
                    while (cursor.moveToNext()) {
                        int colIndex = cursor.getColumnIndexOrThrow("isWebOwl");
                        int isWebOwl = cursor.getInt(colIndex);
                        colIndex = cursor.getColumnIndexOrThrow("sessionId");
                        long sessionId = cursor.getLong(colIndex);
                        // Only an exact 1 counts, unlike the isLogo test in migrateTextToImage,
                        // which accepts any positive value. Example: isWebOwl 2 leaves the session
                        // type unchanged.
                        if (isWebOwl == 1) {
                            // 13 is the legacy numeric chat type for web owl sessions
                            String updateWebOwl = "UPDATE ChatSessionDb\nSET\n    chatType = ?\nWHERE id = ?;";
                            // 13 maps to 'web_owl' in the CASE of step 3, so this update must run
                            // before that step.
                            Object[] webOwlArgs = new Object[]{ 13, sessionId };
                            database.execSQL(updateWebOwl, webOwlArgs);
                        }
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(cursor, error);
                    }
                }
                // Closed before the full message scan begins.
                cursor.close();

                String sqlWebSearchMessages2 = "SELECT *\nFROM WebSearchMessageDb";
                // Every web search message is copied, not only the newest per session.
                Cursor messagesCursor = database.query(sqlWebSearchMessages2);

                try {
                    while (messagesCursor.moveToNext()) {
                        int colIndex = messagesCursor.getColumnIndexOrThrow("text");
                        String text = messagesCursor.getString(colIndex);

                        colIndex = messagesCursor.getColumnIndexOrThrow("isAnswer");
                        int isAnswer = messagesCursor.getInt(colIndex);

                        colIndex = messagesCursor.getColumnIndexOrThrow("isCompleted");
                        int isCompleted = messagesCursor.getInt(colIndex);

                        colIndex = messagesCursor.getColumnIndexOrThrow("isInternal");
                        int isInternal = messagesCursor.getInt(colIndex);

                        colIndex = messagesCursor.getColumnIndexOrThrow("notSent");
                        int notSent = messagesCursor.getInt(colIndex);

                        colIndex = messagesCursor.getColumnIndexOrThrow("createdAt");
                        long createdAt = messagesCursor.getLong(colIndex);

                        colIndex = messagesCursor.getColumnIndexOrThrow("sessionId");
                        long sessionId = messagesCursor.getLong(colIndex);

                        colIndex = messagesCursor.getColumnIndexOrThrow("isFinished");
                        int isFinished = messagesCursor.getInt(colIndex);

                        colIndex = messagesCursor.getColumnIndexOrThrow("isContextMessage");
                        int isContextMessage = messagesCursor.getInt(colIndex);

                        colIndex = messagesCursor.getColumnIndexOrThrow("isStopped");
                        int isStopped = messagesCursor.getInt(colIndex);

                        colIndex = messagesCursor.getColumnIndexOrThrow("isWelcome");
                        int isWelcome = messagesCursor.getInt(colIndex);

                        colIndex = messagesCursor.getColumnIndexOrThrow("isWebSearch");
                        // isWebSearch and isSystem come from the row, while most other copies fix
                        // isWebSearch to 0 and leave out isSystem.
                        int isWebSearch = messagesCursor.getInt(colIndex);

                        colIndex = messagesCursor.getColumnIndexOrThrow("isSystem");
                        int isSystem = messagesCursor.getInt(colIndex);

                        colIndex = messagesCursor.getColumnIndexOrThrow("isDailyLimitsMessage");
                        int isDailyLimits = messagesCursor.getInt(colIndex);

                        // Twenty-seven pairs: the twenty-one shared columns, isSystem, and five
                        // file columns written as NULL.
                        Pair[] cvArgs = new Pair[27];
                        Pair textPair = new Pair("text", text);
                        cvArgs[0] = textPair;
                        Pair reasoningText = new Pair("reasoningText", null);
                        cvArgs[1] = reasoningText;
                        Pair isAnswerPair = new Pair("isAnswer", isAnswer);
                        cvArgs[2] = isAnswerPair;
                        Pair isCompletedPair = new Pair("isCompleted", isCompleted);
                        cvArgs[3] = isCompletedPair;
                        Pair isInternalPair = new Pair("isInternal", isInternal);
                        cvArgs[4] = isInternalPair;
                        Pair notSentPair = new Pair("notSent", notSent);
                        cvArgs[5] = notSentPair;
                        Pair createdAtPair = new Pair("createdAt", createdAt);
                        cvArgs[6] = createdAtPair;
                        Pair sessionIdPair = new Pair("sessionId", sessionId);
                        cvArgs[7] = sessionIdPair;
                        Pair isFinishedPair = new Pair("isFinished", isFinished);
                        cvArgs[8] = isFinishedPair;
                        Pair isContextPair = new Pair("isContextMessage", isContextMessage);
                        cvArgs[9] = isContextPair;
                        Pair isStoppedPair = new Pair("isStopped", isStopped);
                        cvArgs[10] = isStoppedPair;
                        Pair isClusterizedPair = new Pair("isClusterized", false);
                        cvArgs[11] = isClusterizedPair;
                        Pair isWelcomePair = new Pair("isWelcome", isWelcome);
                        cvArgs[12] = isWelcomePair;
                        Pair negativePromptPair = new Pair("negativePrompt", null);
                        cvArgs[13] = negativePromptPair;
                        Pair isWebSearchPair = new Pair("isWebSearch", isWebSearch);
                        cvArgs[14] = isWebSearchPair;
                        Pair isWebSearchV2Pair = new Pair("isWebSearchV2WasUsed", 0);
                        cvArgs[15] = isWebSearchV2Pair;
                        Pair isDailyLimitsPair = new Pair("isDailyLimitsMessage", isDailyLimits);
                        cvArgs[16] = isDailyLimitsPair;
                        Pair isImageLikedPair = new Pair("isImageLiked", null);
                        cvArgs[17] = isImageLikedPair;
                        Pair chatMessageTypePair = new Pair("chatMessageType", "main_chat");
                        cvArgs[18] = chatMessageTypePair;
                        Pair isReasoningExpandedPair = new Pair("isReasoningExpanded", 0);
                        cvArgs[19] = isReasoningExpandedPair;
                        Pair imagesUuidPair = new Pair("imagesUUID", null);
                        cvArgs[20] = imagesUuidPair;
                        Pair isSystemPair = new Pair("isSystem", isSystem);
                        cvArgs[21] = isSystemPair;
                        Pair fileUrlPair = new Pair("fileUrl", null);
                        cvArgs[22] = fileUrlPair;
                        Pair fileNamePair = new Pair("fileName", null);
                        cvArgs[23] = fileNamePair;
                        Pair fileIdPair = new Pair("fileId", null);
                        cvArgs[24] = fileIdPair;
                        Pair filePromptPair = new Pair("filePrompt", null);
                        cvArgs[25] = filePromptPair;
                        Pair fileSizeMbPair = new Pair("fileSizeMb", null);
                        cvArgs[26] = fileSizeMbPair;
                        // Pairs holding null become NULL entries in the ContentValues.
                        ContentValues cvMessage = ContentValuesKt.contentValuesOf(cvArgs);

                        // Each source row yields one ChatMessageDb row; the returned id is not
                        // used.
                        database.insert("ChatMessageDb", android.database.sqlite.SQLiteDatabase.CONFLICT_NONE, cvMessage);
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(messagesCursor, error);
                    }
                }
                // Closed on the normal path.
                messagesCursor.close();

                // Dropped only after every row was copied.
                database.execSQL("DROP TABLE WebSearchMessageDb");
                return;
            }
        }
    }


    // Runs the statements in argument order.
    private static void execAll(SupportSQLiteDatabase db, String... statements) {
        // A statement that throws leaves the loop, so the statements after it do not run.
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }

    // Stores one session's meta row (keyed by the session id) in ChatMetaDb.
    private static void insertMeta(SupportSQLiteDatabase db, ContentValues values) {
        // CONFLICT_REPLACE deletes an existing ChatMetaDb row with the same id before inserting,
        // so the stored row holds only the keys in values. Example: if a session already had
        // bot_data_model set and a later call passes only id and prompt_data_id, bot_data_model is
        // no longer kept.
        db.insert("ChatMetaDb", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, values);
    }
}
