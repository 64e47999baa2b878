/*
 * Wraps Room DAOs for chat messages, chat records, file attachments, follow-up questions and
 * function-scope states in suspend calls and flows that store and read a chat's history. Most
 * methods move the DAO call onto Dispatchers.IO. They map database rows into ChatMessage,
 * ChatRecord, ImageEntity or AttachmentEntity values, and list reads drop any row whose mapping
 * yields null. Each DAO and the database arrive as Lazy values and are resolved only when a method
 * first reads them. Message writes go through chatMessageDao and attachment edits mostly through
 * fileAttachmentDao, while saveRemoteMessages puts its DAO call inside one Room transaction.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FunctionScopeState.FunctionScopeStateType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatLinkDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatMessageDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatsDaoImpl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.FileAttachmentDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.FollowUpQuestionDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.FunctionScopeStateDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.TaskDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FunctionScopeStateTypeDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.TrustedTimeProvider
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import unnamed.AttachmentEntity
import unnamed.ChatMessage
import unnamed.ChatMessagesState
import java.io.File
import unnamed.ChatRecord
import unnamed.FileAttachmentDb
import unnamed.FileEntity
import unnamed.ImageEntity
import unnamed.toAttachmentEntity
import unnamed.toChatMessage
import unnamed.toChatModel
import unnamed.toFileAttachmentDb

/**
 * Takes every dependency as a Lazy, so building this class does not open the database or create
 * any DAO; the first method that reads a getter below triggers that work.
 */
internal class ChatMessagesLocalDatasource(
    val chatMessageDaoLazy: Lazy<ChatMessageDao>,
    val chatMetaDaoLazy: Lazy<ChatsDaoImpl>,
    val fileAttachmentDaoLazy: Lazy<FileAttachmentDao>,
    val taskDaoLazy: Lazy<TaskDao>,
    val chatLinkDaoLazy: Lazy<ChatLinkDao>,
    val followUpQuestionDaoLazy: Lazy<FollowUpQuestionDao>,
    val functionScopeStateDaoLazy: Lazy<FunctionScopeStateDao>,
    val roomDatabaseLazy: Lazy<RoomDatabase>,
    val timeProviderLazy: Lazy<TrustedTimeProvider>
) {

    /**
     * Reads the Lazy on each access, but Lazy keeps the value once it is initialized, so every
     * call sees the same DAO instance.
     */
    val chatMessageDao: ChatMessageDao
        get() = chatMessageDaoLazy.value

    private val chatMetaDao: ChatsDaoImpl
        get() = chatMetaDaoLazy.value

    val fileAttachmentDao: FileAttachmentDao
        get() = fileAttachmentDaoLazy.value

    private val followUpQuestionDao: FollowUpQuestionDao
        get() = followUpQuestionDaoLazy.value

    private val functionScopeStateDao: FunctionScopeStateDao
        get() = functionScopeStateDaoLazy.value

    private val roomDatabase: RoomDatabase
        get() = roomDatabaseLazy.value

    val mutex = Mutex()

    val pendingQueue = ConcurrentLinkedQueue<Any>()

    private val timeProvider: TrustedTimeProvider get() = timeProviderLazy.value

    suspend fun insertImage(image: ImageEntity) {
        withContext(Dispatchers.IO) {
            chatMessageDao.insertImage(image)
        }
    }

    /**
     * Returns whatever the DAO insert returns, unchanged; numberOfCasesToGenerate defaults to 1
     * when the caller leaves it out.
     */
    suspend fun insertImageMessage(
        chatIdAlias: String,
        messageId: String,
        prompt: String,
        chatId: Long,
        action: ChatMessageAction,
        numberOfCasesToGenerate: Int = 1
    ) = withContext(Dispatchers.IO) {
        chatMessageDao.insertImageMessage(
            chatIdAlias,
            messageId,
            prompt,
            chatId,
            action,
            numberOfCasesToGenerate
        )
    }

    suspend fun insertInitialMusicMessage(
        chatId: Long,
        message: String,
        details: String,
        sequenceNumber: Int
    ) = withContext(Dispatchers.IO) {
        chatMessageDao.insertInitialMusicMessage(chatId, message, details, sequenceNumber)
    }

    /**
     * The first argument is treated as the owning row's Long id and the strings are handed to the
     * DAO as one batch.
     */
    suspend fun insertLinks(
        generateImage: Long,
        followUpQuestions: ArrayList<String>,
    ) {
        withContext(Dispatchers.IO) {
            chatMessageDao.insertLinks(generateImage, followUpQuestions)
        }
    }

    /**
     * hasError is passed through, so the empty answer row can be created already flagged as failed
     * rather than left pending.
     */
    suspend fun insertNewEmptyAnswer(
        messageId: Long,
        hasError: Boolean
    ) = withContext(Dispatchers.IO) {
        chatMessageDao.insertNewEmptyAnswer(messageId, hasError)
    }

    suspend fun insertReport(
        reportId: AttachmentEntity
    ) {
        withContext(Dispatchers.IO) {
            chatMessageDao.insertReport(reportId)
        }
    }

    /** A user message, holding [attachments] when there is one. */
    suspend fun insertUserMessageWithAttachments(content: String, chatId: Long, attachments: FileEntity?) =
        attachments?.let { insertUserMessage(content, chatId, it) } ?: insertUserMessage(content, chatId, true, ChatMessageType.MainChat)

    /** Deletes the downloaded tracks of the chat's messages; messages with no track, such as the request, are skipped. */
    suspend fun deleteMusicPiecesFromChat(chat: ChatRecord) = getAllChatMessagesByChatId(chat.chatId)
        .flatMap { message -> message.codeAttachments }
        .filter { music -> music.localPath.isNotEmpty() }
        .forEach { music -> File(music.localPath).delete() }

    /**
     * Overload chosen when a FileEntity is present; insertUserMessageWithAttachments routes here
     * whenever its attachment is non-null.
     */
    suspend fun insertUserMessage(
        generateImage: String,
        reviseReport: Long,
        followUpQuestions: FileEntity
    ) = withContext(Dispatchers.IO) {
        chatMessageDao.insertUserMessage(generateImage, reviseReport, followUpQuestions)
    }

    /**
     * Overload without a file; the Boolean defaults to true and the ChatMessageType must be
     * supplied, for example ChatMessageType.MainChat from insertUserMessageWithAttachments.
     */
    suspend fun insertUserMessage(
        generateImage: String,
        reviseReport: Long,
        dateTime: Boolean = true,
        aliveNotificationIds: ChatMessageType
    ) = withContext(Dispatchers.IO) {
        chatMessageDao.insertUserMessage(generateImage, reviseReport, dateTime, aliveNotificationIds)
    }

    /**
     * The wrapper takes the Long first, but the DAO receives the String first, so the two argument
     * orders differ.
     */
    suspend fun insertWelcomeMessage(
        reviseReport: Long,
        generateImage: String
    ) = withContext(Dispatchers.IO) {
        chatMessageDao.insertWelcomeMessage(generateImage, reviseReport)
    }

    /**
     * The lookup by string id runs on the caller's dispatcher before the switch to IO; if no
     * message matches, the method returns without inserting anything.
     */
    suspend fun insetFollowUpQuestions(
        messageId: String,
        questions: List<Any?>
    ) {
        val chatMessage = chatMessageDao.getRawMessageById(messageId) ?: return
        withContext(Dispatchers.IO) {
            // Questions are stored under the row's numeric id, not the string id the caller passed
            // in.
            chatMessageDao.insertFollowUpQuestions(chatMessage.id, questions)
        }
    }

    /**
     * Builds a ChatMessagesState for a chat, or returns null when nothing in it is worth showing.
     * The filter only decides between null and non-null; the returned state holds the unfiltered
     * list. For example, a chat with only a system instruction and one errored message yields
     * null. A chat with a system instruction and one completed answer yields a state holding both
     * messages.
     */
    suspend fun mapChat(sequenceNumber: ChatRecord): ChatMessagesState? {
        val list = chatMessageDao.getChatWithMessages(sequenceNumber.chatId)
            .mapNotNull { it.toChatMessage() }
        // A chat is only kept when it has at least one visible, non-failed message
        val list2 = list.filter { a ->
            !a.isSystemInstruction && !a.isDeepSearchAnswer && a.chatMessageStatus != ChatMessageStatus.Error && a.chatMessageType != ChatMessageType.ProhibitedImageContent
        }
        return if (list2.isEmpty()) null else ChatMessagesState(sequenceNumber, list)
    }

    /**
     * Marks the message with ChatMessageStatus.Error and does not delete it.
     */
    suspend fun markUserMessageAsNotSentById(isGoodImage: Long) {
        withContext(Dispatchers.IO) {
            chatMessageDao.setMessageStatusById(isGoodImage, ChatMessageStatus.Error)
        }
    }

    /**
     * The Boolean becomes the stored vote: true is saved as 1 and false as 0.
     */
    suspend fun rateImageById(
        selectedReasons: Long,
        feedbackText: Boolean
    ) {
        withContext(Dispatchers.IO) {
            chatMessageDao.setVoteReactionById(
                messageId = selectedReasons,
                voteReaction = if (feedbackText) 1 else 0
            )
        }
    }

    /**
     * Unlike most neighbours, this runs on the caller's dispatcher with no switch to IO.
     */
    suspend fun deleteMessagesByChatId(chatId: Long) {
        chatMessageDao.deleteMessagesByChatId(chatId)
    }

    suspend fun removeChatMessageById(sequenceNumber: Long) {
        withContext(Dispatchers.IO) {
            chatMessageDao.removeChatMessageById(sequenceNumber)
        }
    }

    suspend fun removeChatMessagesAndDataByIds(messageIds: ArrayList<String>) {
        withContext(Dispatchers.IO) {
            chatMessageDao.removeChatMessagesAndDataByIds(messageIds)
        }
    }

    suspend fun removeFollowUpQuestionsByChatId(chatId: Long) {
        withContext(Dispatchers.IO) {
            followUpQuestionDao.removeFollowUpQuestionsByChatId(chatId)
        }
    }

    suspend fun removeGarbageAttachments() {
        withContext(Dispatchers.IO) {
            fileAttachmentDao.removeGarbageAttachments()
        }
    }

    suspend fun removeImageByAttachmentId(
        attachmentId: String
    ) {
        withContext(Dispatchers.IO) {
            chatMessageDao.removeImageByAttachmentId(attachmentId)
        }
    }

    /**
     * Only the enum's ordinal reaches the DAO, so reordering the ChatType constants changes which
     * stored rows match.
     */
    suspend fun removeNotSentMessages(
        chatType: ChatType
    ) {
        withContext(Dispatchers.IO) {
            chatMessageDao.removeNotSentMessages(chatType.ordinal)
        }
    }

    /**
     * Runs the DAO save inside roomDatabase.withTransaction, so all of its writes are committed
     * together or rolled back together if it throws.
     */
    suspend fun saveRemoteMessages(
        reviseReportWithFeedback: String,
        imageProcessingViewModel: List<Any>,
        maxImagesConfig: PhotoCasesType?
    ) = roomDatabase.withTransaction {
        chatMessageDao.saveRemoteMessages(reviseReportWithFeedback, imageProcessingViewModel, maxImagesConfig)
    }

    suspend fun setHiddenById(
        sequenceNumber: Long
    ) {
        withContext(Dispatchers.IO) {
            chatMessageDao.setHiddenById(sequenceNumber)
        }
    }

    suspend fun setLastMessageIsCompleteByChatId(
        chatId: Long
    ) {
        withContext(Dispatchers.IO) {
            chatMessageDao.setLastMessageIsCompleteByChatId(chatId)
        }
    }

    suspend fun setMessageStatusAsCompletedById(
        sequenceNumber: Long
    ) {
        withContext(Dispatchers.IO) {
            chatMessageDao.setMessageStatusAsCompletedById(sequenceNumber)
        }
    }

    suspend fun setMessageStatusById(
        sequenceNumber: Long,
        e: ChatMessageStatus
    ) {
        withContext(Dispatchers.IO) {
            chatMessageDao.setMessageStatusById(sequenceNumber, e)
        }
    }

    /**
     * Both updates run in sequence on IO but outside a transaction, so a failure in the second
     * leaves the first already applied.
     */
    suspend fun clearFunctionScopeLoadingStatesByChatId(chatId: Long) {
        withContext(Dispatchers.IO) {
            // Web search goes back to None; image generation loses its state.
            functionScopeStateDao.update(FunctionScopeStateTypeDb.WEB_SEARCH, chatId, "None")
            functionScopeStateDao.update(FunctionScopeStateTypeDb.IMAGE_GENERATE, chatId, "")
        }
    }

    suspend fun setMessageTypeById(
        sequenceNumber: Long,
        chatMessageType: ChatMessageType
    ) {
        withContext(Dispatchers.IO) {
            chatMessageDao.setMessageTypeById(sequenceNumber, chatMessageType)
        }
    }

    suspend fun clearStreamFieldsById(messageId: Long) {
        withContext(Dispatchers.IO) {
            chatMessageDao.clearStreamFieldsById(messageId)
        }
    }

    suspend fun setReasoningExpandedById(
        sequenceNumber: Long,
        isReasoningExpanded: Boolean
    ) {
        withContext(Dispatchers.IO) {
            chatMessageDao.setReasoningExpandedById(sequenceNumber, isReasoningExpanded)
        }
    }

    suspend fun completeErrorMessages(
        sequenceNumber: Long
    ) {
        withContext(Dispatchers.IO) {
            chatMessageDao.completeErrorMessages(sequenceNumber)
        }
    }

    /**
     * sent maps to ChatMessageStatus.Completed and not-sent to ChatMessageStatus.Error; no other
     * status can be set through this method.
     */
    suspend fun setUserMessageSentStatusById(
        sequenceNumber: Long,
        sent: Boolean
    ) {
        withContext(Dispatchers.IO) {
            chatMessageDao.setUserMessageSentStatusById(
                sequenceNumber,
                if (sent) ChatMessageStatus.Completed else ChatMessageStatus.Error
            )
        }
    }

    /**
     * The query runs on IO and the row mapping runs back on the caller's dispatcher; a null chatId
     * is forwarded to the DAO as is.
     */
    suspend fun getAllChatMessagesByChatId(
        chatId: Long?
    ): List<ChatMessage> {
        val messages = withContext(Dispatchers.IO) {
            chatMessageDao.getChatMessagesByChatId(chatId)
        }
        return messages.mapNotNull { it.toChatMessage() }
    }

    /**
     * Converts the entity to its database form and inserts it on the caller's dispatcher.
     */
    suspend fun insertAttachment(
        attachment: AttachmentEntity
    ) = fileAttachmentDao.insertAttachment(attachment.toFileAttachmentDb())

    /**
     * Loads attachments for the given ids and converts each row back to an AttachmentEntity; every
     * row is kept, since map is used instead of mapNotNull.
     */
    suspend fun getAttachments(
        followUpQuestions: ArrayList<String>
    ): List<AttachmentEntity> {
        return fileAttachmentDao.loadAttachments(followUpQuestions)
            .map { it.toAttachmentEntity() }
    }

    suspend fun updateAttachmentsOrRemoveById(
        chatMessageDb: Long,
        attachments: List<AttachmentEntity>
    ) {
        withContext(Dispatchers.IO) {
            chatMessageDao.updateAttachmentsOrRemoveById(chatMessageDb, attachments)
        }
    }

    suspend fun updateChatMessage(
        chatMessage: ChatMessage
    ) {
        withContext(Dispatchers.IO) {
            chatMessageDao.updateChatMessage(chatMessage)
        }
    }

    /**
     * Returns the subset of the given chat ids that the DAO reports as having a persisted stream.
     */
    suspend fun getChatIdsWithPersistedStream(
        chatMessage: List<Long>
    ): List<Long> {
        return withContext(Dispatchers.IO) {
            chatMessageDao.getChatIdsWithPersistedStream(chatMessage)
        }
    }

    suspend fun updateChatMessageText(updatedMessage: ChatMessage) {
        withContext(Dispatchers.IO) {
            chatMessageDao.updateChatMessageText(updatedMessage)
        }
    }

    /**
     * Overload that writes both the text and a status string; the two-argument form below writes
     * only the text.
     */
    suspend fun updateChatMessageTextById(
        sequenceNumber: Long,
        generateImage: String,
        proWriterStatus: String
    ) {
        withContext(Dispatchers.IO) {
            chatMessageDao.updateChatMessageTextById(sequenceNumber, generateImage, proWriterStatus)
        }
    }

    suspend fun updateChatMessageTextById(
        sequenceNumber: Long,
        text: String
    ) {
        withContext(Dispatchers.IO) {
            chatMessageDao.updateChatMessageTextById(sequenceNumber, text)
        }
    }

    /**
     * Converts the provider's time to milliseconds since the epoch with toEpochMilli; the device
     * clock is not read here.
     */
    suspend fun getCurrentTimeInMillis() = timeProvider.getCurrentTime().toEpochMilli()

    /**
     * The follow-up question flow comes straight from the DAO, and its upstream collection is
     * moved to IO.
     */
    fun observeFollowUpQuestions(chatId: Long) =
        followUpQuestionDao.observeFollowUpQuestions(chatId).flowOn(Dispatchers.IO)

    /**
     * The domain type is mapped to FunctionScopeStateTypeDb by constant name, so both enums need a
     * constant of that name; valueOf throws IllegalArgumentException otherwise.
     */
    suspend fun updateFunctionScopeState(
        chatId: Long,
        functionScopeStateType: FunctionScopeStateType,
        functionScopeStateSerialized: String
    ) {
        withContext(Dispatchers.IO) {
            functionScopeStateDao.updateScopeState(
                chatId = chatId,
                type = FunctionScopeStateTypeDb.valueOf(functionScopeStateType.name),
                status = functionScopeStateSerialized
            )
        }
    }

    suspend fun getGarbageAttachmentUrls() = withContext(Dispatchers.IO) {
        fileAttachmentDao.getGarbageAttachmentUrls()
    }

    suspend fun updateImage(
        generateImage: ImageEntity
    ) {
        withContext(Dispatchers.IO) {
            chatMessageDao.updateImage(generateImage)
        }
    }

    /**
     * Converts each attachment row and keeps only the ImageEntity results, so other attachment
     * kinds on the same message are dropped from the list.
     */
    suspend fun getImageAttachmentsByMessageId(
        messageId: Long
    ): List<ImageEntity> = withContext(Dispatchers.IO) {
        chatMessageDao.getImageAttachmentsById(messageId).map { it.toAttachmentEntity() }.filterIsInstance<ImageEntity>()
    }

    /**
     * Upserts every image in a single DAO call on the caller's dispatcher; an empty list is
     * forwarded as an empty batch.
     */
    suspend fun updateImages(messages: List<ImageEntity>) {
        fileAttachmentDao.upsertAll(
            messages.map {
                it.toFileAttachmentDb()
            }
        )
    }

    suspend fun getImagesDataByChatId(
        chatId: Long
    ): List<ImageEntity> {
        return withContext(Dispatchers.IO) {
            chatMessageDao.getImagesByChatId(chatId).map { it.toAttachmentEntity() }.filterIsInstance<ImageEntity>()
        }
    }

    /**
     * The message must already have at least one attachment row; first() throws
     * NoSuchElementException on an empty result. Only that first row gets the new local path.
     */
    suspend fun updateMusicAnswerAudioPath(audioPath: String, messageId: Long) {
        fileAttachmentDao.let {
            val fileAttachment = it.getByMessageIds(listOf(messageId)).first()
            it.update(
                fileAttachment.copy(
                    localPath = audioPath
                )
            )
        }
    }

    suspend fun getLastMessageByChatId(chatId: Long): ChatMessage? {
        return withContext(Dispatchers.IO) {
            chatMessageDao.getLastMessageByChatId(chatId)?.toChatMessage()
        }
    }

    /**
     * Only the first attachment of the message is updated; if its musicMetadata is null, the
     * ?.copy keeps it null and the task id is not stored.
     */
    suspend fun updateMusicAnswerTaskId(messageId: Long, taskId: String) {
        fileAttachmentDao.let {
            val fileAttachment = it.getByMessageIds(listOf(messageId)).first()
            it.update(
                fileAttachment.copy(
                    musicMetadata = fileAttachment.musicMetadata?.copy(
                        generatedTaskId = taskId
                    )
                )
            )
        }
    }

    suspend fun getLastUserMessageByChatId(chatId: Long): ChatMessage? {
        return withContext(Dispatchers.IO) {
            chatMessageDao.getLastUserMessageByChatId(chatId)?.toChatMessage()
        }
    }

    /**
     * The timestamp and attempt count are nullable and forwarded unchanged; what the DAO does with
     * null is its own rule.
     */
    suspend fun updateStreamFieldsById(messageId: Long, text: String, timestamp: Long?, currentAttempt: Int?) {
        withContext(Dispatchers.IO) {
            chatMessageDao.updateStreamFieldsById(messageId, text, timestamp, currentAttempt)
        }
    }

    suspend fun getLocalChat(chatId: Long): ChatRecord? {
        return withContext(Dispatchers.IO) {
            chatMetaDao.getLocalChat(chatId)?.toChatModel()
        }
    }

    suspend fun wasShownFollowUpQuestions(
        chatId: Long
    ) {
        withContext(Dispatchers.IO) {
            followUpQuestionDao.wasShown(chatId)
        }
    }

    /**
     * Chat rows whose conversion yields null are dropped from the result.
     */
    suspend fun getLocalChats(): List<ChatRecord> {
        return withContext(Dispatchers.IO) {
            chatMetaDao.getLocalChats().mapNotNull { it.toChatModel() }
        }
    }

    suspend fun getMessageById(sequenceNumber: Long): ChatMessage? {
        return withContext(Dispatchers.IO) {
            chatMessageDao.getMessageById(sequenceNumber)?.toChatMessage()
        }
    }

    /**
     * Runs on the caller's dispatcher; returns null when no message has that task id or when the
     * row cannot be mapped.
     */
    suspend fun getMusicGenerationMessageByTaskId(taskId: String): ChatMessage? {
        return chatMessageDao.getMusicGenerationMessageByTaskId(taskId)
            ?.toChatMessage()
    }

    suspend fun getNonGarbageAttachmentUrls(): List<String> {
        return withContext(Dispatchers.IO) {
            fileAttachmentDao.getNonGarbageAttachmentUrls()
        }
    }

    /**
     * combine emits after both sources have produced a value, then again whenever either changes.
     * The chat-with-prompts value is ignored and only makes the message list re-emit.
     * distinctUntilChanged on each source skips equal consecutive values, so unchanged data does
     * not trigger a remap.
     */
    fun getRenderableChatMessagesByChatIdFlow(chatId: Long): Flow<List<ChatMessage>> {
        val chatMetaWithPromptsFlow = chatMetaDao.observeChatWithPrompts(chatId = chatId).distinctUntilChanged()
        val messagesFlow = chatMessageDao.observeChatWithMessages(chatId = chatId).distinctUntilChanged()
        return combine(chatMetaWithPromptsFlow, messagesFlow) { _, messages ->
            messages.mapNotNull { it.toChatMessage() }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Builds the database form without writing it; the caller is left to store the result.
     */
    fun prepareAttachmentForMessage(attachment: FileEntity, messageId: Long): FileAttachmentDb {
        // An attachment that already belongs to a message is stored as a copy under a new id
        return (
            if (attachment.messageId != null) {
                // A fresh random UUID gives the copy an id distinct from the existing row, which
                // keeps its id and message; an unowned attachment keeps its id and only gains
                // messageId.
                attachment.copy(id = UUID.randomUUID().toString(), messageId = messageId)
            } else {
                attachment.copy(messageId = messageId)
            }
        ).toFileAttachmentDb()
    }

    suspend fun getWelcomeMessageByChatId(chatId: Long): ChatMessage? {
        return withContext(Dispatchers.IO) {
            chatMessageDao.getWelcomeMessageByChatId(chatId)?.toChatMessage()
        }
    }

    /**
     * The DAO receives prompt before the action, so its argument order differs from this
     * wrapper's; ask the DAO which value each slot expects before reordering anything.
     */
    suspend fun insertAnswer(
        reviseReportWithFeedback: Long,
        messages: String,
        aliveNotificationIds: ChatMessageAction,
        prompt: Boolean,
        age: Boolean,
        chatMessageType: ChatMessageType
    ) = withContext(Dispatchers.IO) {
        chatMessageDao.insertAnswer(
            reviseReportWithFeedback,
            messages,
            prompt,
            aliveNotificationIds,
            age,
            chatMessageType,
        )
    }

    suspend fun insertChatMessagesAndImages(messages: List<Any>) {
        withContext(Dispatchers.IO) {
            chatMessageDao.insertChatMessagesAndImages(messages)
        }
    }

    /**
     * Returns the Long produced by the DAO insert after it completes on IO.
     */
    suspend fun insertFileMessage(
        invalidFilesFormat: String,
        pathSegmentsToRemove: List<FileEntity>,
        segmentsToRemove: Long
    ): Long {
        return withContext(Dispatchers.IO) {
            chatMessageDao.insertFileMessage(
                invalidFilesFormat,
                pathSegmentsToRemove,
                segmentsToRemove
            )
        }
    }
}
