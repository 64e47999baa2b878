/*
 * Packs many small one-argument callbacks into one class. The opcode picks a branch in invoke, and
 * the long argument is that branch's only parameter: a row or chat id, a drawing parameter, a
 * preference value or a handle position. Most branches cast the input to a database connection,
 * prepare one SQL statement, bind the argument, step it and close the statement in a finally
 * block. The other branches draw through draw scopes, resume a pending continuation, set a
 * semantics property or edit preferences. Any Throwable raised inside invoke is rethrown as is,
 * without wrapping.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageActionDb;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageTypeDb;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FileSyncStateDb;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ImageType;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatDbAction implements Function1 {
    /**
     * Selects the branch of invoke; any value outside 0 to 16 falls to the default drawing branch.
     */
    public final int opcode;
    /**
     * The single input of every branch, and its meaning depends on opcode. In the chat-scoped
     * queries and deletes it is a chat id. In the per-message update and delete branches it is a
     * message id.
     */
    public final long argument;

    /**
     * The parameters run argument then opcode, the reverse of the three-argument constructor
     * below.
     */
    public ChatDbAction(long argument, int opcode) {
        this.opcode = opcode;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int opcode = this.opcode;
            long argument = this.argument;
            switch (opcode) {
                case 0:
                    androidx.compose.ui.draw.b drawWithCache = (androidx.compose.ui.draw.b) obj;
                    // Reads the float held in the high 32 bits of the packed long and halves it.
                    // For example, a stored 100.0 gives a strokePx of 50.0, which is passed to
                    // both the brush and the composite draw lambda.
                    float strokePx = Float.intBitsToFloat((int) (drawWithCache.a.f() >> 32)) / 2.0f;
                    OutlineBrush shader = DialogShower.createBrush(drawWithCache, strokePx);
                    ColorTint colorFilter = new ColorTint(argument, 5);
                    return drawWithCache.c(new CompositeLambda(strokePx, shader, colorFilter));
                case 1:
                    DatabaseConnection conn = (DatabaseConnection) obj;
                    conn.getClass();
                    // The LEFT JOIN followed by a WHERE on ChatMessageDb.chatId keeps only
                    // attachments whose message row exists and belongs to the given chat. An
                    // attachment with no matching message gets a NULL chatId, which fails the
                    // comparison.
                    SqliteStatement stmt0 = conn.prepare("SELECT FileAttachmentDb.* FROM FileAttachmentDb LEFT JOIN ChatMessageDb ON ChatMessageDb.id = FileAttachmentDb.messageId WHERE ChatMessageDb.chatId = ?");
                    try {
                        stmt0.bindLong(1, argument);
                        // Column positions are resolved by name once, before the loop, so reading
                        // each row does not depend on the column order the SELECT returns.
                        int idIndex = CursorUtil.getColumnIndex(stmt0, "id");
                        int messageIdIndex = CursorUtil.getColumnIndex(stmt0, "messageId");
                        int localPathIndex = CursorUtil.getColumnIndex(stmt0, "localPath");
                        int remoteUrlIndex = CursorUtil.getColumnIndex(stmt0, "remoteUrl");
                        int fileIdIndex = CursorUtil.getColumnIndex(stmt0, "fileId");
                        int promptIndex = CursorUtil.getColumnIndex(stmt0, "prompt");
                        int fileNameIndex = CursorUtil.getColumnIndex(stmt0, "fileName");
                        int fileSizeMbIndex = CursorUtil.getColumnIndex(stmt0, "fileSizeMb");
                        int syncStateIndex = CursorUtil.getColumnIndex(stmt0, "syncState");
                        int imageStyleIndex = CursorUtil.getColumnIndex(stmt0, "image_metadata_style");
                        int imageResolutionIndex = CursorUtil.getColumnIndex(stmt0, "image_metadata_resolution");
                        int imageModelIndex = CursorUtil.getColumnIndex(stmt0, "image_metadata_model");
                        int imageTypeIndex = CursorUtil.getColumnIndex(stmt0, "image_metadata_imageType");
                        int imageSourceIndex = CursorUtil.getColumnIndex(stmt0, "image_metadata_imageSource");
                        int musicStyleIndex = CursorUtil.getColumnIndex(stmt0, "music_metadata_style");
                        int musicDurationIndex = CursorUtil.getColumnIndex(stmt0, "music_metadata_duration");
                        int musicTaskIdIndex = CursorUtil.getColumnIndex(stmt0, "music_metadata_taskId");
                        int reportTypeIndex = CursorUtil.getColumnIndex(stmt0, "report_metadata_reportType");
                        // Stays empty, and is returned empty, when the chat has no attachments.
                        ArrayList result0 = new ArrayList();
                        while (stmt0.step()) {
                            String id;
                            Long messageIdVal;
                            String path0;
                            String url0;
                            String fileId0;
                            String prompt0;
                            String fileName0;
                            Float fileSize0;
                            FileSyncStateDb syncState0;
                            ImageMetadata imageMeta = null;
                            MusicMetadata musicMeta = null;
                            ReportMetadataDb reportMeta = null;

                            // id, localPath and syncState are read without a null check; every
                            // other plain column is tested with isNull first and mapped to null.
                            id = stmt0.getText(idIndex);
                            if (stmt0.isNull(messageIdIndex)) {
                                messageIdVal = null;
                            } else {
                                messageIdVal = Long.valueOf(stmt0.getLong(messageIdIndex));
                            }
                            path0 = stmt0.getText(localPathIndex);
                            if (stmt0.isNull(remoteUrlIndex)) {
                                url0 = null;
                            } else {
                                url0 = stmt0.getText(remoteUrlIndex);
                            }
                            if (stmt0.isNull(fileIdIndex)) {
                                fileId0 = null;
                            } else {
                                fileId0 = stmt0.getText(fileIdIndex);
                            }
                            if (stmt0.isNull(promptIndex)) {
                                prompt0 = null;
                            } else {
                                prompt0 = stmt0.getText(promptIndex);
                            }
                            if (stmt0.isNull(fileNameIndex)) {
                                fileName0 = null;
                            } else {
                                fileName0 = stmt0.getText(fileNameIndex);
                            }
                            if (stmt0.isNull(fileSizeMbIndex)) {
                                fileSize0 = null;
                            } else {
                                // The double from the column is narrowed to a float before boxing.
                                fileSize0 = (float) stmt0.getDouble(fileSizeMbIndex);
                            }
                            syncState0 = ItemStyleHelper.findSyncStateByName(stmt0.getText(syncStateIndex));
                            ImageMetadata imgMeta;
                            // Image metadata exists as soon as any one of its five columns is
                            // non-null; with all five NULL the attachment gets no ImageMetadata at
                            // all. For example, a row with only image_metadata_model set yields an
                            // ImageMetadata whose model is filled and whose style, resolution and
                            // source are null.
                            if (!stmt0.isNull(imageStyleIndex) || !stmt0.isNull(imageResolutionIndex) || !stmt0.isNull(imageModelIndex) || !stmt0.isNull(imageTypeIndex) || !stmt0.isNull(imageSourceIndex)) {
                                String style0 = stmt0.isNull(imageStyleIndex) ? null : stmt0.getText(imageStyleIndex);
                                String res0 = stmt0.isNull(imageResolutionIndex) ? null : stmt0.getText(imageResolutionIndex);
                                String model0 = stmt0.isNull(imageModelIndex) ? null : stmt0.getText(imageModelIndex);
                                // Unlike its neighbours, the image type column is read as an
                                // integer without an isNull check.
                                int typeValue0 = (int) stmt0.getLong(imageTypeIndex);
                                ImageType type0 = (ImageType) ImageType.e.get(Integer.valueOf(typeValue0));
                                String source0 = stmt0.isNull(imageSourceIndex) ? null : stmt0.getText(imageSourceIndex);
                                imgMeta = new ImageMetadata(style0, res0, model0, type0, source0);
                            } else {
                                imgMeta = null;
                            }
                            imageMeta = imgMeta;
                            MusicMetadata musMeta;
                            // Music metadata follows the same any-column-non-null rule over its
                            // three columns. Once inside, it reads style, duration and task id
                            // with no further null checks.
                            if (!stmt0.isNull(musicStyleIndex) || !stmt0.isNull(musicDurationIndex) || !stmt0.isNull(musicTaskIdIndex)) {
                                String mStyle0 = stmt0.getText(musicStyleIndex);
                                int mDuration0 = (int) stmt0.getLong(musicDurationIndex);
                                String mTaskId0 = stmt0.getText(musicTaskIdIndex);
                                musMeta = new MusicMetadata(mStyle0, mDuration0, mTaskId0);
                            } else {
                                musMeta = null;
                            }
                            musicMeta = musMeta;
                            ReportMetadataDb repMeta;
                            // Depends on a single column, so the report metadata is null exactly
                            // when report_metadata_reportType is NULL.
                            if (!stmt0.isNull(reportTypeIndex)) {
                                String rType0 = stmt0.getText(reportTypeIndex);
                                repMeta = new ReportMetadataDb(rType0);
                            } else {
                                repMeta = null;
                            }
                            reportMeta = repMeta;
                            result0.add(new FileAttachmentDb(id, messageIdVal, path0, url0, fileId0, prompt0, fileName0, fileSize0, imageMeta, musicMeta, reportMeta, syncState0));
                        }
                        return result0;
                    } finally {
                        // Closing in finally releases the statement whether the loop finishes,
                        // returns or throws.
                        stmt0.close();
                    }
                case 2:
                    DrawScope2 drawWithContent = (DrawScope2) obj;
                    drawWithContent.getClass();
                    // The size long packs width in its high 32 bits and height in its low 32 bits,
                    // each stored as raw float bits.
                    float width0 = Float.intBitsToFloat((int) (drawWithContent.getSize() >> 32));
                    float height0 = Float.intBitsToFloat((int) (drawWithContent.getSize() & 0xffffffffL));
                    // 1.0 converted through toPx gives the stroke width in pixels.
                    float strokeWidthPx0 = drawWithContent.toPx(1.0f);
                    // offsets packed as (x float bits << 32) | y float bits
                    long startBits = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(height0) & 0xffffffffL);
                    // Both ends sit at y equal to the height, so the line runs along the bottom
                    // edge. For a size of 200 by 40, it goes from (0, 40) to (200, 40).
                    long endBits = ((long) Float.floatToRawIntBits(width0) << 32) | (Float.floatToRawIntBits(height0) & 0xffffffffL);
                    // argument is passed through as drawLine's first parameter.
                    drawWithContent.drawLine(argument, startBits, endBits, strokeWidthPx0);
                    return Unit.INSTANCE;
                case 3:
                    ContinuationHolder wrapped = (ContinuationHolder) obj;
                    Function1 blockFn = wrapped.block;
                    // Nothing runs unless both the block and the continuation are set; otherwise
                    // the branch just returns Unit.
                    if (blockFn != null) {
                        PendingContinuation cont = wrapped.cont;
                        if (cont != null) {
                            Object result;
                            try {
                                DefaultConstructorHolder res = Result.b;
                                // argument is boxed to a Long before it is handed to the block.
                                result = blockFn.invoke(argument);
                            } catch (Throwable e0) {
                                DefaultConstructorHolder res = Result.b;
                                // A throw from the block is caught here and delivered to the
                                // continuation as a failed Result, so it does not escape invoke.
                                result = new Result.Failure(e0);
                            }
                            // The continuation resumes with either the block's return value or the
                            // captured failure.
                            cont.resumeWith(result);
                        }
                    }
                    return Unit.INSTANCE;
                case 4:
                    DatabaseConnection connNull = (DatabaseConnection) obj;
                    connNull.getClass();
                    // The streamId IS NOT NULL condition makes the update change nothing for a
                    // message without a stream. When it does apply, the three stream columns are
                    // cleared together.
                    SqliteStatement stmt1 = connNull.prepare("\n        UPDATE ChatMessageDb\n        SET streamId = NULL, streamStartedAt = NULL, lastProcessedChunkIndex = NULL\n        WHERE id = ? AND streamId IS NOT NULL");
                    try {
                        stmt1.bindLong(1, argument);
                        stmt1.step();
                        return Unit.INSTANCE;
                    } finally {
                        stmt1.close();
                    }
                case 5:
                    DatabaseConnection connDelete = (DatabaseConnection) obj;
                    connDelete.getClass();
                    // Deletes one message by id; an id with no row simply changes nothing.
                    SqliteStatement stmt2 = connDelete.prepare("DELETE FROM ChatMessageDb WHERE id = ?");
                    try {
                        stmt2.bindLong(1, argument);
                        stmt2.step();
                        return Unit.INSTANCE;
                    } finally {
                        stmt2.close();
                    }
                case 6:
                    DatabaseConnection connDeleteByChat = (DatabaseConnection) obj;
                    connDeleteByChat.getClass();
                    // Deletes every message whose chatId equals argument.
                    SqliteStatement stmt3 = connDeleteByChat.prepare("DELETE FROM ChatMessageDb WHERE chatId = ?");
                    try {
                        stmt3.bindLong(1, argument);
                        stmt3.step();
                        return Unit.INSTANCE;
                    } finally {
                        stmt3.close();
                    }
                case 7:
                    DatabaseConnection connHide = (DatabaseConnection) obj;
                    connHide.getClass();
                    // Binds 1 to isHidden and a fixed reason text, then binds argument last as the
                    // message id.
                    SqliteStatement stmt4 = connHide.prepare("UPDATE ChatMessageDb SET isHidden = ?, hiddenReason = ? WHERE id = ?");
                    try {
                        stmt4.bindLong(1, 1L);
                        stmt4.bindText(2, "dmca");
                        stmt4.bindLong(3, argument);
                        stmt4.step();
                        return Unit.INSTANCE;
                    } finally {
                        stmt4.close();
                    }
                case 8:
                    ChatMessageDb result1 = null;
                    DatabaseConnection conn5 = (DatabaseConnection) obj;
                    conn5.getClass();
                    // Only the first matching row is read, so further internal_prompt rows for the
                    // chat are ignored. If there is no matching row, result1 stays null and null
                    // is returned.
                    SqliteStatement stmt5 = conn5.prepare("SELECT * FROM ChatMessageDb WHERE chatMessageType = 'internal_prompt' AND chatId = ?");
                    try {
                        stmt5.bindLong(1, argument);
                        int idIndex = CursorUtil.getColumnIndex(stmt5, "id");
                        int textIndex = CursorUtil.getColumnIndex(stmt5, "text");
                        int reasoningIndex = CursorUtil.getColumnIndex(stmt5, "reasoningText");
                        int isAnswerIndex = CursorUtil.getColumnIndex(stmt5, "isAnswer");
                        int statusIndex = CursorUtil.getColumnIndex(stmt5, "chatMessageStatus");
                        int createdAtIndex = CursorUtil.getColumnIndex(stmt5, "createdAt");
                        int chatIdIndex = CursorUtil.getColumnIndex(stmt5, "chatId");
                        int isContextIndex = CursorUtil.getColumnIndex(stmt5, "isContextMessage");
                        int isWebSearchIndex = CursorUtil.getColumnIndex(stmt5, "isWebSearch");
                        int isWebSearchV2Index = CursorUtil.getColumnIndex(stmt5, "isWebSearchV2WasUsed");
                        int isImageLikedIndex = CursorUtil.getColumnIndex(stmt5, "isImageLiked");
                        int isReasoningExpandedIndex = CursorUtil.getColumnIndex(stmt5, "isReasoningExpanded");
                        int actionIndex = CursorUtil.getColumnIndex(stmt5, "action");
                        int typeIndex = CursorUtil.getColumnIndex(stmt5, "chatMessageType");
                        int remoteMessageIdIndex = CursorUtil.getColumnIndex(stmt5, "remoteMessageId");
                        int isHiddenIndex = CursorUtil.getColumnIndex(stmt5, "isHidden");
                        int hiddenReasonIndex = CursorUtil.getColumnIndex(stmt5, "hiddenReason");
                        int streamIdIndex = CursorUtil.getColumnIndex(stmt5, "streamId");
                        int streamStartedAtIndex = CursorUtil.getColumnIndex(stmt5, "streamStartedAt");
                        int lastProcessedChunkIndexIndex = CursorUtil.getColumnIndex(stmt5, "lastProcessedChunkIndex");
                        if (stmt5.step()) {
                            long id0;
                            String text0;
                            String reasoning0;
                            boolean isAnswer0;
                            ChatMessageStatusDb status0;
                            long createdAt0;
                            long chatId0;
                            boolean isContext0;
                            boolean isWebSearch0;
                            boolean isWebSearchV2_0;
                            Boolean isImageLiked2;
                            boolean isReasoningExpanded0;
                            ChatMessageActionDb action0;
                            ChatMessageTypeDb type0;
                            String remoteId0;
                            boolean isHidden0;
                            String hiddenReason0;
                            String streamId0;
                            Long streamStartedAt0;
                            id0 = stmt5.getLong(idIndex);
                            text0 = stmt5.getText(textIndex);
                            if (stmt5.isNull(reasoningIndex)) {
                                reasoning0 = null;
                            } else {
                                reasoning0 = stmt5.getText(reasoningIndex);
                            }
                            // Integer flag columns become booleans by a non-zero test, so 0 is
                            // false and 1 or any other value is true.
                            isAnswer0 = ((int) stmt5.getLong(isAnswerIndex)) != 0;
                            status0 = ItemStyleHelper.findMessageStatusByName(stmt5.getText(statusIndex));
                            createdAt0 = stmt5.getLong(createdAtIndex);
                            chatId0 = stmt5.getLong(chatIdIndex);
                            isContext0 = ((int) stmt5.getLong(isContextIndex)) != 0;
                            isWebSearch0 = ((int) stmt5.getLong(isWebSearchIndex)) != 0;
                            isWebSearchV2_0 = ((int) stmt5.getLong(isWebSearchV2Index)) != 0;
                            Integer liked0;
                            // isImageLiked has three states: NULL stays null, 0 becomes false and
                            // any other number becomes true.
                            if (stmt5.isNull(isImageLikedIndex)) {
                                liked0 = null;
                            } else {
                                liked0 = (int) stmt5.getLong(isImageLikedIndex);
                            }
                            Boolean likedBool = liked0 == null ? null : liked0 != 0;
                            isImageLiked2 = likedBool;
                            isReasoningExpanded0 = ((int) stmt5.getLong(isReasoningExpandedIndex)) != 0;
                            // A NULL action column is passed to the lookup as null rather than
                            // being skipped.
                            String actionName0 = stmt5.isNull(actionIndex) ? null : stmt5.getText(actionIndex);
                            action0 = ConverterFactory2.findMessageActionById(actionName0);
                            type0 = StateEqualityPolicy.findMessageType(stmt5.getText(typeIndex));
                            // remoteMessageId is read without an isNull check.
                            remoteId0 = stmt5.getText(remoteMessageIdIndex);
                            isHidden0 = ((int) stmt5.getLong(isHiddenIndex)) != 0;
                            if (stmt5.isNull(hiddenReasonIndex)) {
                                hiddenReason0 = null;
                            } else {
                                hiddenReason0 = stmt5.getText(hiddenReasonIndex);
                            }
                            if (stmt5.isNull(streamIdIndex)) {
                                streamId0 = null;
                            } else {
                                streamId0 = stmt5.getText(streamIdIndex);
                            }
                            if (stmt5.isNull(streamStartedAtIndex)) {
                                streamStartedAt0 = null;
                            } else {
                                streamStartedAt0 = Long.valueOf(stmt5.getLong(streamStartedAtIndex));
                            }
                            Integer chunkIdx0;
                            if (stmt5.isNull(lastProcessedChunkIndexIndex)) {
                                chunkIdx0 = null;
                            } else {
                                chunkIdx0 = (int) stmt5.getLong(lastProcessedChunkIndexIndex);
                            }
                            // The twenty values map positionally into the ChatMessageDb
                            // constructor, so their order must match its parameter order.
                            result1 = new ChatMessageDb(id0, text0, reasoning0, isAnswer0, status0, createdAt0, chatId0, isContext0, isWebSearch0, isWebSearchV2_0, isImageLiked2, isReasoningExpanded0, action0, type0, remoteId0, isHidden0, hiddenReason0, streamId0, streamStartedAt0, chunkIdx0);
                        }
                        return result1;
                    } finally {
                        stmt5.close();
                    }
                case 9:
                    DatabaseConnection conn6 = (DatabaseConnection) obj;
                    conn6.getClass();
                    // Only id is selected, so it is read from column 0 without a name lookup. The
                    // result is a list of boxed Long ids, empty when the chat has no messages.
                    SqliteStatement stmt6 = conn6.prepare("SELECT id FROM ChatMessageDb WHERE chatId = ?");
                    try {
                        stmt6.bindLong(1, argument);
                        ArrayList ids = new ArrayList();
                        while (stmt6.step()) {
                            Long idVal = stmt6.getLong(0);
                            ids.add(idVal);
                        }
                        return ids;
                    } finally {
                        stmt6.close();
                    }
                case 10:
                    DatabaseConnection connDeleteChat = (DatabaseConnection) obj;
                    connDeleteChat.getClass();
                    SqliteStatement stmt7 = connDeleteChat.prepare("DELETE FROM ChatDb WHERE id = ?");
                    try {
                        stmt7.bindLong(1, argument);
                        stmt7.step();
                        return Unit.INSTANCE;
                    } finally {
                        stmt7.close();
                    }
                case 11:
                    SemanticsAction mutSemantics = (SemanticsAction) obj;
                    androidx.compose.ui.semantics.f key = SemanticsKeys.selectionHandle;
                    Handle cursor = Handle.Cursor;
                    SelectionHandleAnchor middle = SelectionHandleAnchor.Middle;
                    long position0 = argument;
                    // Sets the selection-handle semantics to a cursor handle at position argument,
                    // anchored in the middle, with the final flag true.
                    mutSemantics.perform(key, new SelectionHandleConfig(cursor, position0, middle, true));
                    return Unit.INSTANCE;
                case 12:
                    // Ignores the input object and returns argument boxed as a Long.
                    return argument;
                case 13:
                    DatabaseConnection conn8 = (DatabaseConnection) obj;
                    conn8.getClass();
                    // Flags every follow-up question of the chat as shown in a single statement.
                    SqliteStatement stmt8 = conn8.prepare("UPDATE FollowUpQuestionDb SET wasShown = 1 WHERE chatId = ?");
                    try {
                        stmt8.bindLong(1, argument);
                        stmt8.step();
                        return Unit.INSTANCE;
                    } finally {
                        stmt8.close();
                    }
                case 14:
                    DatabaseConnection conn9 = (DatabaseConnection) obj;
                    conn9.getClass();
                    // Removes all follow-up questions belonging to the chat.
                    SqliteStatement stmt9 = conn9.prepare("DELETE FROM FollowUpQuestionDb WHERE chatId = ?");
                    try {
                        stmt9.bindLong(1, argument);
                        stmt9.step();
                        return Unit.INSTANCE;
                    } finally {
                        stmt9.close();
                    }
                case 15:
                    DatabaseConnection conn10 = (DatabaseConnection) obj;
                    conn10.getClass();
                    SqliteStatement stmt10 = conn10.prepare("SELECT * FROM FollowUpQuestionDb WHERE chatId = ?");
                    try {
                        stmt10.bindLong(1, argument);
                        int idIndex0 = CursorUtil.getColumnIndex(stmt10, "id");
                        int chatIdIndex0 = CursorUtil.getColumnIndex(stmt10, "chatId");
                        int attachMessageIdIndex = CursorUtil.getColumnIndex(stmt10, "attachMessageId");
                        int questionIndex = CursorUtil.getColumnIndex(stmt10, "question");
                        int wasShownIndex = CursorUtil.getColumnIndex(stmt10, "wasShown");
                        // Receives one FollowUpQuestionDb per row, in database order, with
                        // wasShown mapped from non-zero to true; it stays empty when the chat has
                        // none.
                        ArrayList result10 = new ArrayList();
                        while (stmt10.step()) {
                            long id1 = stmt10.getLong(idIndex0);
                            long chatId1 = stmt10.getLong(chatIdIndex0);
                            long attachMessageId1 = stmt10.getLong(attachMessageIdIndex);
                            String question1 = stmt10.getText(questionIndex);
                            boolean wasShown0 = ((int) stmt10.getLong(wasShownIndex)) != 0;
                            result10.add(new FollowUpQuestionDb(id1, chatId1, attachMessageId1, question1, wasShown0));
                        }
                        return result10;
                    } finally {
                        stmt10.close();
                    }
                case 16:
                    androidx.datastore.preferences.core.a editPrefs = (androidx.datastore.preferences.core.a) obj;
                    // Stores argument under PreferencesKeys.key in the mutable preferences; this
                    // branch returns null rather than Unit.
                    editPrefs.e(PreferencesKeys.key, argument);
                    return null;
                default:
                    // Any opcode not matched above lands here, such as 17 or a negative value.
                    DrawScope2 drawWithContent0 = (DrawScope2) obj;
                    drawWithContent0.getClass();
                    // 6.0 converted through toPx gives the stroke width carried by the
                    // SpacingParams.
                    float strokeWidth1 = drawWithContent0.toPx(6.0f);
                    SpacingParams params = new SpacingParams(strokeWidth1, 0.0f, 0, 0, null, 30);
                    DrawScope2.drawWithDefaults(drawWithContent0, argument, 0.0f, 0L, params, 110);
                    return Unit.INSTANCE;
            }
        } catch (Throwable e) {
            // rethrowUnchecked always throws before returning. Writing it as a throw lets the
            // catch block end without a return value.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * The owner parameter is not stored. This form takes opcode before argument, unlike the first
     * constructor.
     */
    public ChatDbAction(Object owner, int opcode, long argument) {
        this.opcode = opcode;
        this.argument = argument;
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked exception passes out of
     * invoke unwrapped even though invoke declares none. The method always throws and never
     * actually returns its declared RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
