/*
 * Reads every message row of one session with its images and links, using two passes over a single
 * cursor. The first pass collects the distinct imagesUUID and linksUUID strings into maps of empty
 * lists, and those maps are handed to messageDao's fetchRelationship methods. The second pass
 * rebuilds each MessageEntity column by column and pairs it with the lists stored under its keys.
 * The body has no suspension point and returns the finished list on its first call. Its finally
 * blocks close the cursor and release the statement on both the return path and the exception
 * path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import a.a_2
import a0.f_2
import aa.v0_2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageTypeDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FileData
import converter.ChatTypeConverters
import entity.MessageEntity
import entity.MessageImageEntity
import entity.MessageWithImages
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import t1.n_2

internal class GetChatMessagesBySessionIdLambda(
    val `this$0`: ChatLocalDatasource,
    val `$sessionId`: Long?,
    `$completion`: Continuation<Any?>
) : SuspendLambda(2, `$completion`), (CoroutineScope, Continuation<List<MessageWithImages>>) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GetChatMessagesBySessionIdLambda(`this$0`, `$sessionId`, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<List<MessageWithImages>>): Any? {
        return (create(p1, p2) as GetChatMessagesBySessionIdLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val messageDao = `this$0`.messageDao
        // The query has one ? placeholder and selects every column of ChatMessageDb for rows whose
        // sessionId matches.
        val statement = n_2.g(1, "SELECT * FROM ChatMessageDb WHERE sessionId = ?")
        statement.s(1, `$sessionId`)
        val db = messageDao.__db
        db.b()
        db.c()
        try {
            // The cursor opened here is closed, and the statement released, in the inner finally
            // whether mapping succeeds or throws.
            val cursor = v0_2.K(db, statement, true)
            try {
                // Each index is looked up once by column name and reused for every row, as the
                // argument to cursor.isNull and the typed getters.
                val idIndex = a_2.t(cursor, "id")
                val textIndex = a_2.t(cursor, "text")
                val reasoningTextIndex = a_2.t(cursor, "reasoningText")
                val isAnswerIndex = a_2.t(cursor, "isAnswer")
                val isCompletedIndex = a_2.t(cursor, "isCompleted")
                val isInternalIndex = a_2.t(cursor, "isInternal")
                val notSentIndex = a_2.t(cursor, "notSent")
                val createdAtIndex = a_2.t(cursor, "createdAt")
                val sessionIdIndex = a_2.t(cursor, "sessionId")
                val isFinishedIndex = a_2.t(cursor, "isFinished")
                val imagesUuidIndex = a_2.t(cursor, "imagesUUID")
                val linksUuidIndex = a_2.t(cursor, "linksUUID")
                val isContextMessageIndex = a_2.t(cursor, "isContextMessage")
                val isStoppedIndex = a_2.t(cursor, "isStopped")
                val isClusterizedIndex = a_2.t(cursor, "isClusterized")
                val isWelcomeIndex = a_2.t(cursor, "isWelcome")
                val negativePromptIndex = a_2.t(cursor, "negativePrompt")
                val isWebSearchIndex = a_2.t(cursor, "isWebSearch")
                val isWebSearchV2WasUsedIndex = a_2.t(cursor, "isWebSearchV2WasUsed")
                val isDailyLimitsMessageIndex = a_2.t(cursor, "isDailyLimitsMessage")
                val isImageLikedIndex = a_2.t(cursor, "isImageLiked")
                val isReasoningExpandedIndex = a_2.t(cursor, "isReasoningExpanded")
                val chatMessageTypeIndex = a_2.t(cursor, "chatMessageType")
                val fileNameIndex = a_2.t(cursor, "fileName")
                val fileUrlIndex = a_2.t(cursor, "fileUrl")
                val fileSizeMbIndex = a_2.t(cursor, "fileSizeMb")
                val fileIdIndex = a_2.t(cursor, "fileId")
                val filePromptIndex = a_2.t(cursor, "filePrompt")
                // Keyed by the raw imagesUUID string as stored, not by a parsed UUID, so the
                // second pass must look up with that same string.
                val imagesByUuid = f_2<String, ArrayList<MessageImageEntity>>(0)
                val linksByUuid = f_2<String, ArrayList<Any?>>(0)
                // First pass collects the relation keys so related rows can be loaded in bulk
                while (cursor.moveToNext()) {
                    val imagesKey = if (cursor.isNull(imagesUuidIndex)) null else cursor.getString(imagesUuidIndex)
                    // Rows that repeat a key share one list, so messages with the same imagesUUID
                    // are given the same list object.
                    if (imagesKey != null && !imagesByUuid.containsKey(imagesKey)) {
                        imagesByUuid.put(imagesKey, ArrayList())
                    }
                    val linksKey = if (cursor.isNull(linksUuidIndex)) null else cursor.getString(linksUuidIndex)
                    if (linksKey != null && !linksByUuid.containsKey(linksKey)) {
                        linksByUuid.put(linksKey, ArrayList())
                    }
                }
                // Rewinds to before the first row so the second loop's moveToNext starts again at
                // row 0; without it the second pass would see no rows.
                cursor.moveToPosition(-1)
                // The lists in these maps are the same objects attached to messages below, so any
                // entries these calls add to them appear on those messages.
                messageDao.fetchRelationshipImages(imagesByUuid)
                messageDao.fetchRelationshipLinks(linksByUuid)
                // Sized to the row count because each row adds exactly one element, including rows
                // that map to a null message.
                val list = ArrayList<MessageWithImages>(cursor.count)
                while (cursor.moveToNext()) {
                    // A row whose every column is NULL maps to a null message but still adds an
                    // entry, with the images and links found by the lookups below.
                    val message: MessageEntity?
                    if (cursor.isNull(idIndex) && cursor.isNull(textIndex) && cursor.isNull(reasoningTextIndex) &&
                        cursor.isNull(isAnswerIndex) && cursor.isNull(isCompletedIndex) &&
                        cursor.isNull(isInternalIndex) && cursor.isNull(notSentIndex) &&
                        cursor.isNull(createdAtIndex) && cursor.isNull(sessionIdIndex) &&
                        cursor.isNull(isFinishedIndex) && cursor.isNull(imagesUuidIndex) &&
                        cursor.isNull(linksUuidIndex) && cursor.isNull(isContextMessageIndex) &&
                        cursor.isNull(isStoppedIndex) && cursor.isNull(isClusterizedIndex) &&
                        cursor.isNull(isWelcomeIndex) && cursor.isNull(negativePromptIndex) &&
                        cursor.isNull(isWebSearchIndex) && cursor.isNull(isWebSearchV2WasUsedIndex) &&
                        cursor.isNull(isDailyLimitsMessageIndex) && cursor.isNull(isImageLikedIndex) &&
                        cursor.isNull(isReasoningExpandedIndex) && cursor.isNull(chatMessageTypeIndex) &&
                        cursor.isNull(fileNameIndex) && cursor.isNull(fileUrlIndex) &&
                        cursor.isNull(fileSizeMbIndex) && cursor.isNull(fileIdIndex) &&
                        cursor.isNull(filePromptIndex)
                    ) {
                        message = null
                    } else {
                        val id = cursor.getLong(idIndex)
                        val text = cursor.getString(textIndex)
                        val reasoningText = if (cursor.isNull(reasoningTextIndex)) null else cursor.getString(reasoningTextIndex)
                        // Integer flags become Boolean by testing for nonzero, so a stored 2 reads
                        // as true just like 1.
                        val isAnswer = cursor.getInt(isAnswerIndex) != 0
                        val isCompleted = cursor.getInt(isCompletedIndex) != 0
                        val isInternal = cursor.getInt(isInternalIndex) != 0
                        val notSent = cursor.getInt(notSentIndex) != 0
                        val createdAt = cursor.getLong(createdAtIndex)
                        val sessionId = cursor.getLong(sessionIdIndex)
                        val isFinished = cursor.getInt(isFinishedIndex) != 0
                        val imagesUuidText = if (cursor.isNull(imagesUuidIndex)) null else cursor.getString(imagesUuidIndex)
                        // An empty or NULL imagesUUID gives a null UUID; any other text must parse
                        // with UUID.fromString, which throws IllegalArgumentException on malformed
                        // input and aborts the whole read.
                        val imagesUuid = if (imagesUuidText != null && imagesUuidText.length != 0) UUID.fromString(imagesUuidText) else null
                        val linksUuidText = if (cursor.isNull(linksUuidIndex)) null else cursor.getString(linksUuidIndex)
                        val linksUuid = if (linksUuidText != null && linksUuidText.length != 0) UUID.fromString(linksUuidText) else null
                        val isContextMessage = cursor.getInt(isContextMessageIndex) != 0
                        val isStopped = cursor.getInt(isStoppedIndex) != 0
                        val isClusterized = cursor.getInt(isClusterizedIndex) != 0
                        val isWelcome = cursor.getInt(isWelcomeIndex) != 0
                        val negativePrompt = if (cursor.isNull(negativePromptIndex)) null else cursor.getString(negativePromptIndex)
                        val isWebSearch = cursor.getInt(isWebSearchIndex) != 0
                        val isWebSearchV2WasUsed = cursor.getInt(isWebSearchV2WasUsedIndex) != 0
                        val isDailyLimitsMessage = cursor.getInt(isDailyLimitsMessageIndex) != 0
                        // isImageLiked keeps three states: NULL stays null, 0 becomes false and
                        // any other value becomes true.
                        val isImageLikedValue: Int? = if (cursor.isNull(isImageLikedIndex)) null else cursor.getInt(isImageLikedIndex)
                        val isImageLiked: Boolean? = if (isImageLikedValue == null) null else isImageLikedValue != 0
                        val isReasoningExpanded = cursor.getInt(isReasoningExpandedIndex) != 0
                        val chatMessageType: ChatMessageTypeDb =
                            ChatTypeConverters.toChatMessageTypeDb(cursor.getString(chatMessageTypeIndex))
                        // fileData is null only when all five file columns are NULL; if any one is
                        // set, all five are read, so a row with only fileUrl set still yields a
                        // FileData.
                        val fileData: FileData?
                        if (cursor.isNull(fileNameIndex) && cursor.isNull(fileUrlIndex) &&
                            cursor.isNull(fileSizeMbIndex) && cursor.isNull(fileIdIndex) &&
                            cursor.isNull(filePromptIndex)
                        ) {
                            fileData = null
                        } else {
                            val fileName = cursor.getString(fileNameIndex)
                            val fileUrl = cursor.getString(fileUrlIndex)
                            val fileSizeMb = cursor.getFloat(fileSizeMbIndex)
                            val fileId = cursor.getString(fileIdIndex)
                            val filePrompt = cursor.getString(filePromptIndex)
                            fileData = FileData(fileName, fileUrl, fileSizeMb, fileId, filePrompt)
                        }
                        // Arguments are positional: fileData comes before isReasoningExpanded and
                        // chatMessageType here, which differs from the column order read above.
                        message = MessageEntity(
                            id, text, reasoningText, isAnswer, isCompleted, isInternal, notSent, createdAt,
                            sessionId, isFinished, imagesUuid, linksUuid, isContextMessage, isStopped,
                            isClusterized, isWelcome, negativePrompt, isWebSearch, isWebSearchV2WasUsed,
                            isDailyLimitsMessage, isImageLiked, fileData, isReasoningExpanded, chatMessageType
                        )
                    }
                    // The key is read again as the raw string; a NULL key gives a fresh empty list
                    // instead of a map lookup.
                    val imagesKey = if (cursor.isNull(imagesUuidIndex)) null else cursor.getString(imagesUuidIndex)
                    val images: ArrayList<MessageImageEntity>? =
                        if (imagesKey != null) imagesByUuid[imagesKey] else ArrayList()
                    val linksKey = if (cursor.isNull(linksUuidIndex)) null else cursor.getString(linksUuidIndex)
                    val links: ArrayList<Any?>? =
                        if (linksKey != null) linksByUuid[linksKey] else ArrayList()
                    list.add(MessageWithImages(message, images, links))
                }
                db.q()
                return list
            } finally {
                cursor.close()
                statement.release()
            }
        } finally {
            // Runs after the inner finally has closed the cursor, on both the return path and the
            // exception path.
            db.k()
        }
    }
}
