/*
 * Runs a photo-case chat screen: it picks which chat to show, turns that chat's messages into UI
 * state, and sends image or text requests through the message interactor. The current chat id
 * lives in a replaying shared flow, and the observed chat record, the message list and the
 * rendered rows all switch to the latest id through flatMapLatest. Emitting a new id, either on
 * Modify or from resetChatConversation, therefore moves every derived stream at once. On Create
 * the input's attachments are cleared first; then a new chat is made and the case's question and
 * photos are put in the input. Sending branches on the message kind: attached messages go through
 * startImageRecognition, and plain or regenerate messages go straight to the interactor for the
 * current id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat

import android.net.Uri
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.banner.TapProBannerEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrTapEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ContentModerationFailedException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.LockType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.FileAttachInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckFeatureLockedUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PhotoCasesChatAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PhotoCasesChatData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.model.PhotoCasesUiMapper
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ChatRequestAnalytics
import unnamed.BannerEventTracker
import unnamed.BannerTracking
import unnamed.ChatDataSource
import unnamed.OutgoingMessage as ChatMessage
import unnamed.ContentData
import unnamed.FileEntity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatGenerationRepository as ImageRepository
import unnamed.AnalyticsClient as MathSolverFinishedTracker
import unnamed.MathSolverStartedEvent
import unnamed.NormalMessage
import unnamed.MessageWithAttach
import unnamed.PhotoCaseData
import unnamed.PhotoCasesChatState
import unnamed.PhotoCasesResultEvent
import unnamed.AnalyticsClient as PhotoPickerFinishedLogger
import unnamed.RegenerateMessage
import unnamed.SharedFile
import unnamed.ReviewManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatGenerationRepository as TrendFilter

/**
 * chatRepository and imageRepository are both ChatGenerationRepository under different aliases,
 * and resultEventSender and mathEventSource are both AnalyticsClient.
 */
class PhotoCasesChatViewModel(
    val chatData: PhotoCasesChatData,
    private val chatRepository: ImageRepository,
    private val sessionManager: ChatDataSource,
    analyticsEventLogger: ChatRequestAnalytics,
    private val analyticsProvider: BannerTracking,
    private val eventTracker: ReviewManager,
    private val featureLockUseCase: CheckFeatureLockedUseCase,
    private val resultEventSender: PhotoPickerFinishedLogger,
    private val mathEventSource: MathSolverFinishedTracker,
    private val mediaInteractor: FileAttachInteractor,
    private val chatInteractor: MessageManagerInteractor,
    private val imageRepository: TrendFilter,
    private val chatUiMapper: PhotoCasesUiMapper,
) : CoreChatViewModel() {

    /**
     * Holds the first file of the latest image request, or null; startImageRecognition sets it and
     * clearImageUri resets it.
     */
    private var pendingImage: FileEntity? = null

    private val streamingFlag = MutableStateFlow(false)
    val isStreaming = streamingFlag.asStateFlow()
    val sendRequests = MutableSharedFlow<Unit>()
    val sendRequestsFlow = sendRequests.asSharedFlow()

    /**
     * replay = 1 lets later readers such as chatId.first() get the latest id, and they suspend
     * until one has been emitted. The unbounded buffer means emit never suspends the caller.
     */
    private val chatId = MutableSharedFlow<Long>(
        replay = 1,
        extraBufferCapacity = Int.MAX_VALUE,
    )

    /**
     * The record of the current chat, shared eagerly so that getDeliveredSource and
     * resetChatConversation can read .value without suspending; it stays null until an id arrives
     * and its record is found.
     */
    val result = chatId.flatMapLatest { id ->
        chatRepository.observeMessage(id)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Null chat snapshots are dropped, so the rows are only built once the chat exists.
     */
    private val chatMessages = chatId.flatMapLatest { id ->
        chatInteractor.getChatFlow(id)
    }.filterNotNull()

    /**
     * Rows are mapped again whenever the message list or isGenerating emits, so a change in the
     * generating state alone also produces a fresh row list.
     */
    private val messageRows = combine(chatMessages, isGenerating) { items, state ->
        chatUiMapper.toPhotoCasesUi(
            chat = items.chat,
            messages = items.messages,
        ) { getRenderedData(it) }
    }

    /**
     * Starts with no messages, no loading and no input text, until collectMessages or the Create
     * path fills it.
     */
    val uiState = MutableStateFlow(
        PhotoCasesChatState(emptyList(), ChatLoadingState.None, null, false, null)
    )
    val state = uiState.asStateFlow()

    /**
     * Each launch below is its own coroutine, so they don't wait for one another; collectMessages
     * starts collecting in the same way.
     */
    init {
        viewModelScope.launch {
            val action = chatData.action
            if (action is PhotoCasesChatAction.Modify) {
                // The chat is shown once its id is known (ChatActionHandler's Modify case).
                chatId.emit(action.sessionId)
                chatRepository.observeMessage(action.sessionId)
                    .filterNotNull()
                    .map { it.chatSource }
                    .distinctUntilChanged()
                    .collect {
                        // This runs once per distinct account the chat is kept under (its source). It
                        // continues the chat's pending request first and clears the unsent messages
                        // only afterwards, so they are not dropped before being sent.
                        val pendingMessages = flow { emit(chatInteractor.tryContinueChat(action.sessionId)) }
                        // Collecting the single-value flow makes tryContinueChat finish before the
                        // unsent messages are cleaned on the next line.
                        pendingMessages.collect()
                        chatInteractor.cleanNotSentMessages(ChatType.PHOTO)
                    }
            }
        }

        viewModelScope.launch {
            val action = chatData.action
            if (action is PhotoCasesChatAction.Modify) {
                // Only an existing chat opened with Modify is marked read; a Create chat has no
                // earlier messages.
                imageRepository.setMessagesRead(action.sessionId)
            }
        }

        collectMessages()

        viewModelScope.launch {
            // Clearing and then attaching an empty list makes the input start with no attachments
            // whatever the key held before.
            mediaInteractor.clear(FILES_KEY)
            mediaInteractor.attachFiles(
                FILES_KEY,
                emptyList(),
            )
            val action = chatData.action
            if (action is PhotoCasesChatAction.Create) {
                // A case picked from the list (the rendering's ChatActionHandler), after the clear above: a new chat
                // of the case, the case's question in the input and the photos attached to it.
                resetChatConversation()
                // If no case record exists for the type, initialText is set to null.
                uiState.update { it.copy(initialText = chatRepository.getPhotoCase(action.type)?.text) }
                // A null paths list or null entries are skipped, and each remaining path is parsed
                // into a Uri for the attachment.
                mediaInteractor.attachFiles(FILES_KEY, chatData.paths.orEmpty().filterNotNull().map { SharedFile(Uri.parse(it)) })
            }
        }
    }

    private fun collectMessages() {
        // The first value only triggers the combine; the rows are written both to uiState and to
        // the parent through setMessages.
        combine(chatMessages, messageRows) { _, items ->
            uiState.update { it.copy(messages = items) }
            setMessages(items)
        }.launchIn(viewModelScope)
    }

    override suspend fun cleanNotSentMessages() = chatInteractor.cleanNotSentMessages(ChatType.PHOTO)

    override fun onOcrTapped() {
        eventTracker.logRecognitionCardTap(OcrTapEvent.Source.SUMMARIZE_IMAGE)
    }

    override fun onProBannerTapped() {
        (analyticsProvider as BannerEventTracker).trackTapProBanner(
            TapProBannerEvent.Source.PhotocaseChat
        )
    }

    /**
     * Only a failure with a known chat id changes the input, and a cancellation leaves it as it
     * is; in every case the parent's handling runs afterwards.
     */
    override suspend fun onMessageResult(
        chatId: Long?,
        result: Result<*>,
        lastMessage: ChatMessage,
    ): Any? {
        // Restore the failed message to the input unless moderation rejected it
        result.exceptionOrNull()?.let {
            if (chatId != null) {
                if (it !is CancellationException) {
                    if (it is ContentModerationFailedException) {
                        uiState.update { it.copy(initialText = "") }
                    } else {
                        uiState.update { it.copy(initialText = lastMessage.text) }
                    }
                }
            }
        }
        return super.onMessageResult(chatId, result, lastMessage)
    }

    override suspend fun getCurrentChatId(): Long? {
        // On the replaying flow this returns the last emitted id, and it suspends until there is
        // one.
        return chatId.firstOrNull()
    }

    override suspend fun clearChat(): Any? {
        // Uses the parent's currentChatId rather than the local id flow; when that is null nothing
        // is closed and null is returned.
        return currentChatId.value?.let {
            chatInteractor.chatRepository.closeChat(it)
        }
    }

    /**
     * regenerate reaches the interactor as cancelCurrent only for plain and regenerate messages.
     * For attachments, any entry that is not a FileEntity is dropped before recognition.
     */
    override suspend fun sendMessage(message: ChatMessage, regenerate: Boolean): Any? {
        return when (message) {
            is MessageWithAttach -> {
                startImageRecognition(
                    message = message,
                    text = message.text,
                    files = message.files.orEmpty().filterIsInstance<FileEntity>(),
                )
            }

            is NormalMessage, is RegenerateMessage -> {
                chatInteractor.sendMessage(
                    chatId = chatId.first(),
                    request = message,
                    scope = requestOptions,
                    featureName = FeatureName.SUMMARIZE_IMAGE,
                    cancelCurrent = regenerate,
                )
            }

            else ->
                throw UnsupportedOperationException("Not supported operation")
        }
    }

    /**
     * Reports LockType.ChatBot when the AiVision feature is locked; the external-trigger flag is
     * passed as isForced.
     */
    override suspend fun checkIsFeatureLocked(isExternalTrigger: Boolean): LockType? =
        if (featureLockUseCase.isFeatureLocked(
                feature = BotFeature.AiVision::class.java,
                isForced = isExternalTrigger
            )
        ) {
            LockType.ChatBot
        } else null

    /**
     * The chat id comes from the PHOTO chat settings kept by the interactor.
     */
    override suspend fun loadChatId(): Long = chatInteractor.getChatSettings(ChatType.PHOTO)

    override fun getDeliveredSource(): MessageDeliveredEvent.Source =
        if (result.value?.photoCasesType == PhotoCasesType.Math) {
            MessageDeliveredEvent.Source.Math
        } else {
            MessageDeliveredEvent.Source.SummarizeImage
        }

    override fun stopStreaming() {
        // The parent stops first, then the chat's own request is stopped for the current id in a
        // new coroutine.
        super.stopStreaming()
        viewModelScope.launch {
            // After the parent has stopped streaming, the chat's own request is stopped (it stands in for the
            // stop cooldown's release, releaseStopCooldown, which is in no file).
            chatInteractor.stopStreaming(chatId.first())
        }
    }

    /** The input's picture was taken off: the next request goes without it. */
    fun clearImageUri() {
        pendingImage = null
        mediaInteractor.clear(FILES_KEY)
    }

    suspend fun getPhotoCasesType(): PhotoCasesType {
        // Create takes the type straight from the action; Modify reads the type stored for that
        // session.
        return when (val action = chatData.action) {
            is PhotoCasesChatAction.Create ->
                action.type

            is PhotoCasesChatAction.Modify ->
                chatRepository.getPhotoCasesType(action.sessionId)
        }
    }

    suspend fun getResultType(text: ChatMessage): PhotoCasesType {
        val type = getPhotoCasesType()
        val resultText = text.text
        val originalRecord = chatRepository.getPhotoCase(type)
        // Only the sent text is trimmed. With a case text of "Solve this", sending " Solve this "
        // keeps the case type, while "Solve this fast" becomes CustomRequest. A missing case
        // record also keeps the case type.
        return if (originalRecord == null || originalRecord.text == resultText.trim()) {
            type
        } else {
            PhotoCasesType.CustomRequest
        }
    }

    suspend fun resetChatConversation() {
        // When the parent has no current id, the latest PHOTO chat from history is closed instead,
        // if there is one.
        val chatId = currentChatId.value ?: chatInteractor.getChatHistory(ChatType.PHOTO)

        chatId?.let {
            chatInteractor.chatRepository.closeChat(it)
        }

        // result still holds the previous chat's record here, because the new id is emitted later,
        // so its content location carries over into the new chat.
        val contentData = result.value?.content?.let {
            ContentData(
                collectionSystemName = it.collectionSystemName,
                folderId = it.folderId,
                sectionName = it.sectionName,
            )
        }

        val type = getPhotoCasesType()

        val newChatId = chatRepository.createChat(
            chatType = ChatType.PHOTO,
            photoCasesType = type,
            contentData = contentData,
        )
        // Emitting the id switches result, the messages and the rows to the new chat; onNewChatId
        // then passes it to the parent.
        this.chatId.emit(newChatId)

        onNewChatId(newChatId)
    }

    suspend fun startImageRecognition(
        message: ChatMessage,
        text: String,
        files: List<FileEntity>,
    ) {
        // Only the first file is kept, and it is null when the list is empty.
        pendingImage = files.firstOrNull()

        val id = chatId.first()
        val resultType = getResultType(message)

        // Math requests log the math-solver start event, and every other type logs a result event
        // carrying that type.
        if (resultType == PhotoCasesType.Math) {
            mathEventSource.trackIfConsented(
                MathSolverStartedEvent.MATH_SOLVER_STARTED
            )
        } else {
            resultEventSender.trackIfConsented(
                PhotoCasesResultEvent(resultType)
            )
        }

        // The case type goes to the interactor by its enum name, together with the text, the
        // files, the chat id and the request options.
        chatInteractor.sendInitialMessagePhotoCases(text, files, id, PhotoCaseData(resultType.name, 0), requestOptions)
    }

    /** The photos attached to the input, sent with [question] (uploaded first); null when one could not be. */
    suspend fun sendAttachedFiles(question: String): List<FileEntity>? = mediaInteractor.sendFiles(FILES_KEY, question)

    private companion object {
        /** The key of this chat's attachments in the input's file list (FileAttachInteractor). */
        const val FILES_KEY = "PHOTO_CASES"
    }
}
