/*
 * Drives a chat screen that reopens a saved history chat or a cloned shared chat, turning the
 * stored messages into list rows and sending new queries. Everything is keyed on chatIdState: once
 * it holds an id, chatTypeFlow, chatBotState and the combined message pipeline in collectMessages
 * start emitting, and helpers that need the id suspend in awaitFirstChatId until then. The init
 * block picks the chat id, starts the history sync and launches the collector loops, each of which
 * writes one slice of loadingState or of the base class's loading and switch flags. Follow-up
 * visibility lives both in local fields and in the repository, and each message mapping feeds back
 * into those fields.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.banner.TapProBannerEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.gpt.SwitcherSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrTapEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.SuperChatModeCollector
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TextToImageSettingsRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatGenerationRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusBotChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusReviewManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FollowUpQuestionsState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ModelDailyLimitReached
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusHistoryInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckChatLockedUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.GetTextToImageWelcomePreviewsUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.MapParallelProcessor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.combine6
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.model.BotMessageUiMapper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ChatMessageUiMapper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.model.DocMasterUiMapper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.model.PhotoCasesUiMapper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.GptModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.TTIMessageUiMapper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch.model.WebSearchMessageUiMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ChatRequestAnalytics
import unnamed.AnalyticsProvider
import unnamed.AssistantRepository2
import unnamed.BannerTracking
import unnamed.ChatDataSource
import unnamed.ChatMessage
import unnamed.ChatListItem as ChatMessageUi
import unnamed.OutgoingMessage as ChatQuery
import unnamed.ChatRecord
import unnamed.ChatRefreshEvent
import unnamed.ChatStateHolder
import unnamed.ChatTypeChecker
import unnamed.ContinueAnswerAction
import unnamed.ContinueButton
import unnamed.FlowHolderSource
import unnamed.BannerEventTracker
import unnamed.FollowUpQuestion
import unnamed.GenerationStoryMessage
import unnamed.HistoryMessagesState
import unnamed.NegativeFeedbackRepository
import unnamed.PhotoCasesButton
import unnamed.ApiClient as PreferencesStore
import unnamed.ReviewManager
import unnamed.ScreenShowEvent
import unnamed.SettingsStore
import unnamed.SourceHolder
import unnamed.StoryAnswer
import unnamed.SwitcherEvent
import unnamed.TextMessage
import unnamed.isBotMessage
import unnamed.isCompleted
import unnamed.isLoading
import unnamed.TrendFilter
import unnamed.toDialogState
import unnamed.ChatUiUtils
import unnamed.mapHistoryMessage
import unnamed.toSummary
import unnamed.visibleActions
import java.util.ArrayList
import java.util.HashSet

/**
 * Hilt-injected screen model; init needs historyChatData to carry either a sharedChatId to clone
 * or a sessionId to open directly.
 */
@HiltViewModel
class HistoryChatViewModel @Inject constructor(
    private val historyChatData: HistoryChatData,
    private val messageRepository: GeniusHistoryInteractor,
    private val proBannerSource: BannerTracking,
    private val cleanupScope: CoroutineScope,
    private val ocrEventTracker: ReviewManager,
    private val featureLockUseCase: CheckChatLockedUseCase,
    private val continueEventSource: ChatRequestAnalytics,
    private val chatGenerationData: ChatGenerationRepository,
    private val chatManager: NegativeFeedbackRepository,
    private val chatRepository: GeniusBotChatRepository,
    private val chatSyncState: ChatDataSource,
    private val chatLocalStore: GeniusReviewManager,
    private val sharedChatApi: SyncHistoryManager,
    private val trendFilter: TrendFilter,
    private val chatEventHandler: SuperChatModeCollector,
    private val messageSender: MessageManagerInteractor,
    private val analyticsConfig: SettingsStore,
    private val parallelMapper: MapParallelProcessor,
    private val botModelMapper: BotMessageUiMapper,
    private val assistantRepository: AssistantRepository2,
    private val textToImageDataSource: TextToImageSettingsRepository,
    private val imageGenerationUseCase: GetTextToImageWelcomePreviewsUseCase,
    private val chatTypeChecker: ChatTypeChecker,
    private val preferencesStore: PreferencesStore,
    private val photoCasesMapper: PhotoCasesUiMapper,
    private val docMasterMapper: DocMasterUiMapper,
    private val webSearchMapper: WebSearchMessageUiMapper,
    private val chatMessageMapper: ChatMessageUiMapper,
    private val textToImageMapper: TTIMessageUiMapper,
    private val switcherSource: FlowHolderSource,
    private val shellSource: AnalyticsProvider,
    private val chatStateHolder: ChatStateHolder,
    private val appSource: SourceHolder,
) : CoreChatViewModel() {

    // Each emission forces collectMessages to rebuild the rows, for example after a generation
    // result arrives. With no replay buffer, an emission made while nothing is collecting is
    // dropped.
    private val sharedEvents = MutableSharedFlow<Unit>()
    val sharedEventsFlow: SharedFlow<Unit> = sharedEvents.asSharedFlow()

    // Shared eagerly with a replay of one, so every later first() call gets the latest type at
    // once instead of running getChatType again; it suspends only until an id is set and its type
    // is non-null.
    private val chatTypeFlow: SharedFlow<ChatType> = chatIdState.filterNotNull()
        .map { messageRepository.getChatType(it) }
        .filterNotNull()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    // Not shared, so each collector starts its own observeChat subscription. flatMapLatest drops
    // the old chat's stream when the id changes.
    private val chatBotState: Flow<ChatRecord> = chatIdState.filterNotNull()
        .flatMapLatest { messageRepository.observeChat(it) }
        .filterNotNull()

    // Starts with no loading state, no rows, an empty title and the loader hidden; each loop below
    // updates only its own field by copy.
    private val loadingState = MutableStateFlow(
        HistoryMessagesState(ChatLoadingState.None, emptyList(), "", false)
    )

    val loadingStateFlow: StateFlow<HistoryMessagesState> = loadingState.asStateFlow()

    private val continueSignals = MutableSharedFlow<Unit>()
    val continueSignalsFlow: SharedFlow<Unit> = continueSignals.asSharedFlow()

    private val errorEvents = MutableSharedFlow<Unit>()
    val errorEventsFlow: SharedFlow<Unit> = errorEvents.asSharedFlow()

    // CHAT and ASSISTANT chats go through the full chat mapper and get the daily-limit handling in
    // handleRequestError.
    private val supportedChatTypes: Array<ChatType> = arrayOf(ChatType.CHAT, ChatType.ASSISTANT)
    // Kept so that a repeated syncHistory call cancels the sync still running.
    private var syncJob: Job? = null
    // Set from the mapper's showFollowUps result on every chat mapping;
    // toggleFollowUpQuestionsState flips visibility only while this is true.
    private var followUpEnabled = false
    private var followUpQuestionsVisible = false

    init {
        // A shared chat gets its id later, from cloneSharedChat, so only a plain history session
        // can be opened and watched for generation results right away.
        if (historyChatData.sharedChatId == null) {
            onNewChatId(historyChatData.sessionId)
            observeGenerationResult(historyChatData.sessionId)
        }

        // The loader stays on until syncHistory's coroutine finishes, whether the clone succeeded
        // or failed.
        setLoading(true)
        syncHistory()

        viewModelScope.launch {
            observeChatStateLoop()
        }

        // Follow-ups start hidden; the chat mapper turns them on once it decides they can be
        // shown.
        setFollowUp(false)
        viewModelScope.launch {
            collectMessagesLoop()
        }

        // Runs as its own launchIn job; the loops below are started in separate coroutines because
        // each collect suspends for as long as the view model lives.
        collectMessages()

        viewModelScope.launch {
            observeLoadingLoop()
        }

        viewModelScope.launch {
            observeSwitchLoop()
        }

        viewModelScope.launch {
            observeFollowUpLoop()
        }
    }

    // Public so the screen can retry after an error event; a retry cancels the previous attempt
    // before starting a new one.
    fun syncHistory() {
        syncJob?.cancel()
        syncJob = viewModelScope.launch {
            // The clone's messages are read from the account's history (the sync the other rendering
            // of this function runs once the chat id is known).
            historyChatData.sharedChatId?.let { cloneSharedChat(it).onSuccess { chatIdState.value?.let { id -> messageRepository.syncChatFromServer(id) } } }
            // Runs after the clone attempt even when it failed, so the spinner never stays on
            // after a failed sync.
            setLoading(false)
        }
    }

    // The base class stops local streaming first; the repository call then waits for the chat id,
    // so a stop issued before the id is known takes effect once it arrives.
    override fun stopStreaming() {
        super.stopStreaming()
        viewModelScope.launch {
            messageRepository.stopStreaming(awaitFirstChatId())
        }
    }

    private suspend fun onContinueClickLoop() {
        continueSignals.emit(Unit)
    }

    // Stores the inverse of the flag the row currently shows, so a collapsed block (false) is
    // saved as expanded (true).
    private suspend fun onReasoningClickLoop(
        reasoningId: Long,
        isExpanded: Boolean,
    ) {
        messageRepository.setReasoningExpanded(reasoningId, !isExpanded)
    }

    // Only the generation result's arrival matters; its value is discarded and turned into a
    // refresh signal for the message list.
    private fun observeGenerationResult(historyChatId: Long) {
        viewModelScope.launch {
            chatGenerationData.observeGenerationResult(historyChatId).collect {
                sharedEvents.emit(Unit)
            }
        }
    }

    // Rebuilds the whole row list whenever any of the six inputs changes. A new chat id restarts
    // the combination through flatMapLatest.
    private fun collectMessages() {
        chatIdState.filterNotNull()
            .flatMapLatest { id ->
                combine6(
                    chatBotState,
                    premiumStatus,
                    messageRepository.observeMessages(id),
                    messageRepository.observeFollowUpMessages(id),
                    followUpQuestionsState,
                    sharedEvents.onStart { emit(Unit) },
                ) { chat, status, messages, followUpMessages, state, _ ->
                    val items = ArrayList(messages)
                    // photoCasesType is checked first, so a photo-cases chat uses that mapper
                    // whatever its chatType. For example, a TEXT_TO_IMAGE chat with no photo-cases
                    // type takes the second branch, a CHAT chat takes the third, and a
                    // STORYTELLING chat falls through to the read-only mapper.
                    val mapped = when {
                        chat.photoCasesType != null -> mapPhotoCasesMessages(chat, items)
                        chat.chatType == ChatType.TEXT_TO_IMAGE -> mapTextToImageMessages(chat, status, items)
                        chat.chatType in supportedChatTypes -> mapChatMessages(chat, status, items, followUpMessages, state)
                        else -> mapReadOnlyMessages(chat, status, items)
                    }
                    loadingState.update {
                        it.copy(messages = mapped)
                    }
                    // The chat screen's list shows the rows it is handed (CoreChatViewModel.messagesUi).
                    setMessages(mapped)
                }
            }
            .launchIn(viewModelScope)
    }

    // Keeps the screen title in step with the chat record; a null title becomes an empty string.
    private suspend fun collectMessagesLoop() {
        chatBotState.collect { chat ->
            loadingState.update {
                it.copy(title = chat.title.orEmpty())
            }
        }
    }

    private suspend fun observeChatStateLoop() {
        chatBotState.collect { chat ->
            loadingState.update {
                it.copy(loadingState = chat.chatLoadingState)
            }
        }
    }

    // Waits for the chat id before writing, so an early call is not lost.
    private suspend fun onSetFollowUpQuestionsStateLoop(state: FollowUpQuestionsState) {
        messageRepository.setFollowUpQuestionsState(awaitFirstChatId(), state)
    }

    override fun getDeliveredSource(): MessageDeliveredEvent.Source = MessageDeliveredEvent.Source.HistoryChat

    // Reports the same HistoryChat source that getDeliveredSource returns.
    override fun markMessageDelivered() {
        messageDeliveredLogger.logMessageDelivered(MessageDeliveredEvent.Source.HistoryChat)
    }

    // The cast requires the injected BannerTracking to be a BannerEventTracker; any other
    // implementation throws ClassCastException here.
    override fun onProBannerClick() {
        (proBannerSource as BannerEventTracker).eventSender.trackIfConsented(
            ScreenShowEvent(
                TapProBannerEvent.Source.HistoryChat
            )
        )
    }

    override fun supportsStreaming(): Boolean = true

    override fun onOcrClick() {
        ocrEventTracker.logRecognitionCardTap(OcrTapEvent.Source.HISTORY_CHAT)
    }

    // Analytics fire at once on the click; the continue signal goes out from a coroutine because
    // the emit can suspend until collectors take it.
    override fun onContinueClick() {
        switcherSource.eventSender.trackIfConsented(ContinueAnswerAction)

        viewModelScope.launch {
            onContinueClickLoop()
        }
    }

    override fun onSwitcherClick() {
        switcherSource.eventSender.trackIfConsented(
            SwitcherEvent(SwitcherSource.History)
        )
    }

    // Called by cloneSharedChat on failure and open to outside callers; errorEventsFlow collectors
    // receive one Unit per failure.
    fun onMessagesSyncError() {
        viewModelScope.launch {
            onMessagesSyncErrorLoop()
        }
    }

    private suspend fun onMessagesSyncErrorLoop() {
        errorEvents.emit(Unit)
    }

    // Asks the base class's chat event stream to refresh rather than observing anything here.
    override suspend fun observeChatState() {
        chatEvents.emit(ChatRefreshEvent)
    }

    // True only for a TEXT_TO_IMAGE chat whose remote config has the prompts feature switched off,
    // the opposite flag case of isTtiChatWithPrompts.
    override suspend fun hasTextToImageButton(): Boolean {
        if (chatTypeFlow.first() != ChatType.TEXT_TO_IMAGE) return false
        if (chatTypeFlow.first() == ChatType.LOGO) return false
        if (chatTypeFlow.first() == ChatType.TATTOO) return false
        return !getRemoteConfig().isTtiPromptsEnabled()
    }

    override suspend fun loadChatId(): Long = awaitFirstChatId()

    override suspend fun onEmptyData() {
    }

    // Reads the follow-up fields before mapping and writes followUpEnabled from the mapper's
    // result afterwards, so the next toggle acts on the latest mapping.
    suspend fun mapChatMessages(
        ai: ChatRecord,
        status: PremiumStatus,
        items: ArrayList<ChatMessage>,
        photoCases: List<FollowUpQuestion>,
        followUpState: FollowUpQuestionsState,
    ): ArrayList<ChatMessageUi> {
        val shouldShowFollowUp = followUpQuestionsVisible
        val isFollowUpEnabled = followUpEnabled
        val isPremium = premiumManager.isPremium()
        val isDefaultFeedback = collectMessageIds(items)

        val mapped = chatMessageMapper.mapChatMessages(
            ai,
            items,
            photoCases,
            shouldShowFollowUp,
            isFollowUpEnabled,
            followUpState,
            isPremium,
            false,
            status,
            { it },
            ::getRenderedData,
            ai.isIncognitoChat
        )

        followUpEnabled = mapped.showFollowUps
        return ArrayList(mapped.items)
    }

    // The local visibility flip is skipped while follow-ups are disabled, but the repository
    // toggle is still requested every time.
    override fun toggleFollowUpQuestionsState() {
        if (followUpEnabled) {
            followUpQuestionsVisible = !followUpQuestionsVisible
        }

        viewModelScope.launch {
            toggleFollowUpQuestionsStateLoop()
        }
    }

    private suspend fun toggleFollowUpQuestionsStateLoop() {
        messageRepository.toggleFollowUpQuestions(awaitFirstChatId())
    }

    override fun onReasoningClick(chatId: Long, expanded: Boolean) {
        viewModelScope.launch {
            onReasoningClickLoop(chatId, expanded)
        }
    }

    override fun onSetFollowUpQuestionsState(state: FollowUpQuestionsState) {
        viewModelScope.launch {
            onSetFollowUpQuestionsStateLoop(state)
        }
    }

    // Reads the chat type from the live chat record and not from the cached chatTypeFlow.
    override suspend fun sendMessage(
        query: ChatQuery,
        userChange: Boolean,
    ) {
        val chatId = awaitFirstChatId()
        val chatType = chatBotState.first().chatType

        // UNKNOWN, PROMPT and STORYTELLING chats cannot take new queries; the query is closed with
        // an IllegalStateException naming the type instead of being sent.
        if (chatType in listOf(ChatType.UNKNOWN, ChatType.PROMPT, ChatType.STORYTELLING)) {
            messageSender.cancelWithFailure(
                chatId,
                query,
                Result.failure(IllegalStateException("Unable to send message for $chatType"))
            )
        } else {
            // Every other type is sent with the base class's requestOptions and tagged as a
            // HISTORY feature request.
            messageSender.sendMessage(
                chatId,
                query,
                requestOptions,
                featureName = FeatureName.HISTORY,
                userChange = userChange,
            )
        }
    }

    override suspend fun checkIsFeatureLocked(isUserAction: Boolean) =
        featureLockUseCase.checkChatLocked(awaitFirstChatId(), chatTypeFlow.first(), isUserAction)

    // viewModelScope is already cancelled once the view model is cleared, so cleanup runs on the
    // injected scope. It is skipped when no id was ever set, because awaitFirstChatId would then
    // suspend forever.
    override fun onCleared() {
        super.onCleared()
        if (chatIdState.value != null) {
            cleanupScope.launch {
                cleanNotSentMessages()
            }
        }
    }

    // Returns the current id at once if it is set, otherwise suspends until one is assigned.
    suspend fun awaitFirstChatId(): Long {
        return chatIdState.filterNotNull().first()
    }

    // Feedback check over the ids of the first 20 messages.
    fun collectMessageIds(items: List<ChatMessage>): (Long) -> Boolean {
        // With 30 messages only the first 20 ids go into the set, so the 25th message's id tests
        // false; an empty list gives a check that is false for every id.
        val ids = HashSet<Long>()
        for (message in items.take(20)) {
            ids.add(message.id)
        }
        return { id -> id in ids }
    }

    override suspend fun cleanNotSentMessages() {
        messageRepository.cleanNotSentMessages(awaitFirstChatId())
    }

    override suspend fun generateEditImage(query: ChatQuery, billing: EditImageData) {
        messageRepository.editImageById(
            query,
            awaitFirstChatId(),
            billing,
            requestOptions,
        )
    }

    // Only a daily-limit failure in a CHAT or ASSISTANT chat is handled here; everything else goes
    // to the base class.
    override suspend fun handleRequestError(query: ChatQuery, failure: Throwable) {
        val chatType = chatTypeFlow.first()
        if (chatType !in supportedChatTypes || failure !is ModelDailyLimitReached) {
            return super.handleRequestError(query, failure)
        }

        val botType = chatRepository.getBotChat(awaitFirstChatId())?.botType

        // For the two Deepseek bot types the dialog names the default GPT model instead of the
        // failure's model; other bot types, or an unknown bot, keep the failure unchanged.
        val error = if (botType != ChatBotType.Deepseek && botType != ChatBotType.DeepseekV3) {
            failure
        } else {
            failure.copy(model = GptModel.DEFAULT.modelName)
        }
        _dailyLimitState.emit(error.toDialogState())
    }

    // A null shared id is passed on as an empty string. The result carries only success or
    // failure, because map drops the new id after it has been applied.
    suspend fun cloneSharedChat(historyChatId: String?): Result<Unit> {
        loadingState.update {
            it.copy(isLoaderVisible = true)
        }

        return sharedChatApi.cloneSharedChat(historyChatId ?: "")
            .onSuccess { newHistoryChatId ->
                loadingState.update {
                    it.copy(isLoaderVisible = false)
                }

                // A success without a new id leaves the current chat id as it was.
                newHistoryChatId?.let {
                    onNewChatId(it)
                }
            }
            .onFailure {
                loadingState.update {
                    it.copy(isLoaderVisible = false)
                }

                onMessagesSyncError()
            }
            .map { }
    }

    // Drives the base class's loading flag from the chat record: any state other than None counts
    // as loading.
    private suspend fun observeLoadingLoop() {
        chatBotState.collect { chat ->
            setLoading(chat.chatLoadingState != ChatLoadingState.None)
        }
    }

    // Switching the chat bot is allowed only for chats that are not photo cases.
    private suspend fun observeSwitchLoop() {
        chatBotState.collect { chat ->
            setCanSwitchChatBot(chat.photoCasesType == null)
        }
    }

    // Persists every follow-up state change, each write first waiting for the chat id.
    private suspend fun observeFollowUpLoop() {
        followUpQuestionsState.collect { state ->
            messageRepository.saveFollowUpQuestionsState(awaitFirstChatId(), state)
        }
    }

    // True only for a TEXT_TO_IMAGE chat when the remote config enables prompts.
    suspend fun isTtiChatWithPrompts(): Boolean {
        if (chatTypeFlow.first() != ChatType.TEXT_TO_IMAGE) return false
        if (chatTypeFlow.first() == ChatType.LOGO) return false
        if (chatTypeFlow.first() == ChatType.TATTOO) return false
        return getRemoteConfig().isTtiPromptsEnabled()
    }

    suspend fun mapPhotoCasesMessages(
        ai: ChatRecord,
        items: ArrayList<ChatMessage>,
    ): List<ChatMessageUi> {
        val isDefaultFeedback = collectMessageIds(items)
        val base = photoCasesMapper.toPhotoCasesUi(ai, items) { getRenderedData(it) }

        val photoCasesType = ai.photoCasesType
        // The continue button is offered only for a Math chat that is idle and whose mapped rows
        // do not already hold a ContinueButton.
        val showContinue = photoCasesType == PhotoCasesType.Math &&
                ai.chatLoadingState == ChatLoadingState.None &&
                base.none { it is ContinueButton }

        val continueType = if (showContinue) {
            // Finds the last finished bot text row; the button appears only if that row is also
            // completed.
            val lastGpt = base.lastOrNull {
                it is TextMessage &&
                        it.isBotMessage() &&
                        !it.isLoading()
            } as? TextMessage

            if (lastGpt != null && lastGpt.isCompleted()) {
                when (photoCasesType) {
                    PhotoCasesType.Math -> R.string.math_solver_solve_another
                    else -> R.string.photo_cases_pick_another_photo
                }
            } else {
                null
            }
        } else null

        // The button goes at the front of the mapped list, ahead of every message row.
        return if (continueType != null) {
            listOf(PhotoCasesButton(continueType)) + base
        } else {
            base
        }
    }

    suspend fun mapReadOnlyMessages(
        ai: ChatRecord,
        status: PremiumStatus,
        items: ArrayList<ChatMessage>,
    ): List<ChatMessageUi> = when (ai.chatType) {

        // A story chat shows its keyword message and all visible chapters as one combined row
        // instead of separate bubbles.
        ChatType.STORYTELLING -> {
            val followUpLoading = ChatUiUtils.isChatLoadingActive(ai.chatLoadingState)
            val isPremium = premiumManager.isPremium()
            val isDefaultFeedback = collectMessageIds(items)

            val resultList = ArrayList<ChatMessageUi>()
            val storyAnswers = ArrayList<StoryAnswer>()
            val answerShown = Ref.BooleanRef()

            val lastIndex = items.size - 1
            var pendingGenMessageIndex = -1
            var pendingGenMessageText = ""
            var pendingGenMessageId = -1L

            items.forEachIndexed { index, message ->
                val isHidden = message.isHidden
                val messageType = message.chatMessageType

                when {
                    // Hidden chapters are dropped, while other hidden messages are still mapped as
                    // ordinary rows.
                    isHidden && messageType == ChatMessageType.StorytellingChapter -> {
                        // skipped
                    }

                    isHidden -> {
                        resultList.add(
                            mapHistoryMessage(message, followUpLoading, lastIndex, isPremium, answerShown, isDefaultFeedback, index)
                        )
                    }

                    else -> when (messageType) {
                        // Only the last keyword message is kept; a later one overwrites the id,
                        // text and index of an earlier one.
                        ChatMessageType.StorytellingKeywords -> {
                            pendingGenMessageId = message.id
                            pendingGenMessageText = message.text
                            pendingGenMessageIndex = index
                        }

                        // Chapters are gathered in message order with the summary of their first
                        // image attachment, if any.
                        ChatMessageType.StorytellingChapter -> {
                            val summary = message.firstImageAttachment()?.toSummary()
                            storyAnswers.add(
                                StoryAnswer(message.text, summary, message.createdAt, message.id)
                            )
                        }

                        else -> {
                            resultList.add(
                                mapHistoryMessage(message, followUpLoading, lastIndex, isPremium, answerShown, isDefaultFeedback, index)
                            )
                        }
                    }
                }
            }

            // Nothing is inserted when no keyword message was seen (-1). In that case the
            // collected chapters are not shown.
            if (pendingGenMessageIndex >= 0) {
                // The insert position is the keyword message's index in items. For example, items
                // [user 0, keywords 1, chapter 2, chapter 3] leave resultList as [user], and the
                // story row with two answers is inserted at index 1, after it.
                resultList.add(
                    pendingGenMessageIndex,
                    GenerationStoryMessage(
                        pendingGenMessageId,
                        pendingGenMessageText,
                        storyAnswers,
                        visibleActions(listOf(ViewAction.REGENERATE, ViewAction.FOLLOW_UP), followUpLoading)
                    )
                )
            }

            resultList
        }

        else -> {
            // Each message is mapped on its own in parallel, with Claude assumed when the record
            // has no bot type; null results are dropped and the per-message lists are flattened in
            // order.
            parallelMapper.mapInParallel(items) { message ->
                botModelMapper.mapUi(listOf(message), ai.chatLoadingState, ai.botType ?: ChatBotType.Claude, false, false, status, ::getRenderedData)
            }.filterNotNull().flatten().filterIsInstance<ChatMessageUi>()
        }
    }

    suspend fun mapTextToImageMessages(
        ai: ChatRecord,
        status: PremiumStatus,
        items: ArrayList<ChatMessage>,
    ): List<ChatMessageUi> {
        // The welcome preview style is fetched again on every mapping and passed to the mapper
        // together with the messages.
        val nextImageStyle = imageGenerationUseCase()
        val isDefaultFeedback = collectMessageIds(items)
        return textToImageMapper.map(ai, items, nextImageStyle, false, status) { getRenderedData(it) }.filterIsInstance<ChatMessageUi>()
    }
}
