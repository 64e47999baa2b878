/*
 * Runs the main chat screen for the CHAT chat type. It follows the repository's last active chat,
 * switches to that chat's message flow and derives header, logo, incognito and suggestion states
 * from it, combined with premium, mode, model and incognito flows. startObserving combines nine
 * flows into the message list through mapMessagesUi and setMessages, and stopObserving cancels
 * that collection. Sends go through the message manager interactor for the current chat id, and a
 * send waits for that chat's job before reading its result. currentSource marks a pending discover
 * or prompts message until a model result succeeds or the chat is refreshed, and it decides how
 * sends are tagged and whether a file is attached.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.IncognitoDeletePopupAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.RefreshConfirmedEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrTapEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.SuperChatModeCollector
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusReviewManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FollowUpQuestionsState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ModelDailyLimitReached
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.StartIconAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ChatMessageSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ChatMessageUiMapper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.LogoVisibility
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito.IncognitoDeleteTrigger
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito.IncognitoState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.ModelGroup
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.OpenReview
import unnamed.FollowUpQuestion
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.FeedbackData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.RateAnswerResult
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository
import unnamed.ChatAnalytics
import unnamed.ChatDeepLink
import unnamed.ChatHeaderState
import unnamed.ChatInputState
import unnamed.ChatInteractor
import unnamed.ChatMessagesState
import unnamed.ChatRecord
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import unnamed.ChatScreenArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DeepLinkRepository
import unnamed.IncognitoDeletePopupEvent
import unnamed.InputChatOrigin
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.MessageFromOutside.MessageFromDiscover
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.MessageFromOutside.MessageFromPrompts
import unnamed.MessageWithAttach
import unnamed.ModelResponse
import unnamed.NormalMessage
import unnamed.OcrAnalytics
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.MessageFromOutside as PendingMessage
import unnamed.ShareIntentDeepLink
import unnamed.NoDestination
import unnamed.TitleState
import unnamed.OutgoingMessage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.GptModel.Companion as EntityMappers
import unnamed.toDialogState
import unnamed.toIncognitoExitTrigger
import java.io.Serializable
import unnamed.isGeneralChat
import unnamed.modeSettings
import androidx.lifecycle.ViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.content.ContentPremiumType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseLoadConfigState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import unnamed.ChatDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.SuggestionsDisplayMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ChatHint
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ContentDataInteractor
import unnamed.ContentSuggestionsCollectionItemsHolder
import unnamed.HintInfo
import unnamed.Prompt
import unnamed.RemoteConfigKey
import unnamed.StopStreamingMessage
import unnamed.SuggestionsUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SuperchatSwitcherRepository
import unnamed.isChatLoadingActive
import unnamed.isPremium

/**
 * Every dependency is a Lazy, so nothing is built until its first .value; the get* helpers below
 * are how most of the class reaches them.
 */
@Suppress("TooManyFunctions")
@OptIn(ExperimentalCoroutinesApi::class)
class ChatViewModel(
    private val chatRepository: Lazy<ChatRepository>,
    private val chatRepositoryImpl: Lazy<SuperchatSwitcherRepository>,
    private val eventTracker: Lazy<ChatAnalytics>,
    private val settings: Lazy<*>,
    private val ocrTracker: Lazy<OcrAnalytics>,
    private val chatManager: Lazy<GeniusReviewManager>,
    private val featureFlags: Lazy<*>,
    private val superChatModeCollector: Lazy<SuperChatModeCollector>,
    private val sendMessageInteractor: Lazy<MessageManagerInteractor>,
    private val preferences: Lazy<FirebaseRemoteConfigSource>,
    private val chatInteractor: Lazy<ChatInteractor>,
    private val billingManager: Lazy<BillingRepository>,
    private val deepLinkHandler: Lazy<DeepLinkRepository>,
    private val chatUiMapper: Lazy<ChatMessageUiMapper>,
    private val chatSettings: Lazy<*>,
    private val mediaRepository: Lazy<*>,
    private val context: Lazy<*>,
    private val handle: Lazy<*>,
    savedStateHandle: SavedStateHandle,
) : CoreChatViewModel() {

    companion object {
        @JvmField
        var activeInstanceId = -1

        @JvmField
        val pendingInstances = LinkedHashSet<Int>()
    }

    /**
     * An already-initialized Lazy around the handle, so it matches the other dependencies;
     * consumeEntryAction is its only reader, and it both reads and resets the entry action through
     * it.
     */
    private val savedStateHolder = lazyOf(savedStateHandle)
    /**
     * Set by sendMessageFromDiscover, cleared on refresh and on a successful model result; while
     * it is non-null, sendMessage tags the send as DISCOVER_INPUT_FIELD, and a MessageFromDiscover
     * also lends its file as an attachment.
     */
    var currentSource: PendingMessage? = null
    var isInitialized = false
    /**
     * Recomputed from currentSource on every sendMessage, before the chat id is checked.
     */
    var messageSource = ChatMessageSource.Chat
    val chatType = ChatType.CHAT
    var pendingDiscoverMessage: MessageFromDiscover? = null
    /**
     * Id of the first model in the last successful response; a dislike's feedback carries it, and
     * it stays null until a response with models arrives.
     */
    private var lastChatBotId: String? = null
    var isEntryActionHandled = false
    /**
     * The collection launched by startObserving; it is cancelled before each new one starts and by
     * stopObserving, so at most one runs at a time.
     */
    var responseJob: Job? = null
    /**
     * Copied from the mapper's result on every mapMessagesUi run; toggleFollowUpQuestionsState
     * flips followUpExpanded only while this is true.
     */
    var canReview = false
    var followUpExpanded = false

    /**
     * Eagerly shared, so .value is readable from construction on: false until the repository
     * emits, and repeated equal flags are dropped.
     */
    val isIncognito: StateFlow<Boolean> = getChatRepository()
        .getLastActiveChatIncognitoFlow(chatType)
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val mutableUiEvents = MutableSharedFlow<Any>()
    val uiEvents = mutableUiEvents.asSharedFlow()
    /**
     * Cleared when a send starts and on every change of the rate-answer controller's state.
     */
    private val mutablePendingDialog = MutableStateFlow<Any?>(null)
    val pendingDialog = mutablePendingDialog.asStateFlow()

    /**
     * Each new last active chat id switches to that chat's message flow and drops the previous
     * one; a null record means the chat is gone, so the conversation is reset.
     */
    val chat = getChatRepository().getLastActiveChatFlow(chatType)
        .filterNotNull()
        .flatMapLatest { activeChat -> getChatRepository().getChatWithMessagesFlow(activeChat.chatId) }
        .onEach { chatRecord ->
            if (chatRecord == null) {
                // resetConversation does nothing while no chat id is known; otherwise it closes
                // the current chat and creates a new one.
                resetConversation()
            }
        }

    /**
     * Starts at the app name; sendMessageFromDiscover puts it back there.
     */
    private val mutableTitleState = MutableStateFlow(TitleState(R.string.app_name))
    val titleState = mutableTitleState.asStateFlow()

    /**
     * ChatHeaderState.from gets the seven values in argument order; it stays null until a
     * subscriber arrives and all seven have emitted. Discover availability gates incognito in the
     * fifth slot: while discover is unavailable, that slot is false whatever the chat's flag.
     */
    val chatHeaderState: StateFlow<ChatHeaderState?> = combine(
        chat,
        superChatModeCollector.value.superChatModeState,
        billingManager.value.premiumStatusFlow,
        modelManager.selectedModel,
        chatInteractor.value.contentRepository.discoverAvailability
            .flatMapLatest { isAvailable -> if (isAvailable) isIncognito else flowOf(false) },
        chatInteractor.value.contentRepository.promptsAvailability,
        isIncognito,
    ) { values ->
        ChatHeaderState.from(values)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    private val isIncognitoDeleting = MutableStateFlow(false)

    /**
     * Visible only while incognito and no delete is running; for example, incognito true with
     * deleting true gives Hidden.
     */
    val incognitoState = combine(isIncognito, isIncognitoDeleting) { incognito, deleting ->
        if (incognito && !deleting) IncognitoState.Visible else IncognitoState.Hidden
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), IncognitoState.Hidden)

    /**
     * The logo shows only when the chat has no messages (a null chat counts as empty), incognito
     * is off and the keyboard is hidden; any one of these failing hides it.
     */
    val logoVisibility = combine(
        chat,
        isIncognito,
        keyboardObserver.value.isKeyboardVisible,
    ) { chatRecord, incognito, keyboardVisible ->
        if (chatRecord?.messages.isNullOrEmpty() && !incognito && !keyboardVisible) {
            LogoVisibility.Visible
        } else {
            LogoVisibility.HiddenByContent
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), LogoVisibility.HiddenByContent)

    init {
        isChatMode.update { true }
        // Every non-null last active chat id, the first one and each later one, is passed to
        // onChatCreated; null ids are skipped.
        getChatRepository().getLastActiveChatFlow(chatType)
            .map { it?.chatId }
            .onEach { chatId ->
                if (chatId != null) {
                    onChatCreated(chatId)
                }
            }
            .launchIn(viewModelScope)
        observeModels()
        val action = StartIconAction.Attach
        val isAttachmentSupported = modelManager.isAttachmentSupported()
        // Attach fills both start-icon arguments, and attachment support is taken from the model
        // selected at construction time.
        setInputState(ChatInputState(null, false, action, action, true, false, true, isAttachmentSupported, null))
        superChatModeCollector.value.startCollecting(chatModeState, viewModelScope)

        // A pending chat deep link is reset to NoDestination so it is handled only once, and its
        // chat is opened through onChatCreated.
        val chatDeepLink = deepLinkHandler.value.state.value as? ChatDeepLink
        if (chatDeepLink != null) {
            viewModelScope.launch {
                deepLinkHandler.value.stateFlow.value = NoDestination
                onChatCreated(chatDeepLink.chatId)
            }
        }
        // The share deep link is cleared at once, before the coroutine starts, so a later read of
        // the state finds NoDestination.
        val shareIntentDeepLink = deepLinkHandler.value.state.value as? ShareIntentDeepLink
        if (shareIntentDeepLink != null) {
            deepLinkHandler.value.stateFlow.value = NoDestination
            viewModelScope.launch {
                // Sent once the chat is known (without one sendMessage drops it), as the send button sends: a blank text is not.
                currentChatId.filterNotNull().first()
                // A shared picture goes to the screen, which attaches it to the input (ChatFragment.onEvent).
                shareIntentDeepLink.value.imageUri?.let { emitEffect(unnamed.SharedFile(it)) }
                onSendClick(shareIntentDeepLink.value.text.orEmpty())
            }
        }
    }

    fun getChatRepository(): ChatRepository = chatRepository.value

    /**
     * The main chat is always enabled.
     */
    override val isChatEnabled
        get() = true

    fun getEventTracker(): ChatAnalytics = eventTracker.value

    fun getChatManager(): GeniusReviewManager = chatManager.value

    /**
     * Builds the list the screen shows: a header item holding the title-loading and typing flags,
     * followed by the mapper's items. It also stores the mapper's canReview, and a review tap on
     * an item launches onReviewClicked in viewModelScope.
     */
    suspend fun mapMessagesUi(
        chatRecord: ChatMessagesState?,
        actionsStateValue: List<*>,
        activeStream: List<*>,
        isLoadingTitle: Boolean,
        isAssistantTyping: Boolean,
        isGenerating: Boolean,
        followUpQuestionsState: FollowUpQuestionsState,
        isLoading: Boolean,
        followUps: List<FollowUpQuestion>,
    ): List<Any> {
        // Premium status is read once per mapping; the premium flow in startObserving's combine is
        // what makes the mapping run again.
        val premiumStatus = billingManager.value.getPremiumStatus()
        val stateUi = chatUiMapper.value.mapChatMessages(
            chatRecord = chatRecord,
            actionsState = actionsStateValue,
            activeStream = activeStream,
            followUpExpanded = followUpExpanded,
            canReview = canReview,
            followUpQuestionsState = followUpQuestionsState,
            followUps = followUps,
            isPremium = premiumManager.isPremium(),
            isGenerating = isGenerating,
            premiumStatus = premiumStatus,
            onReviewClicked = { isPositive -> viewModelScope.launch { onReviewClicked(isPositive) } },
            getRenderedData = ::getRenderedData,
            isImageRendering = isLoading,
            // The rate-answer visibility (the combine's index 1) shows the rate-answer row.
            showReview = isAssistantTyping,
        )
        canReview = stateUi.canReview
        // The header is a ChatMessagesState carrying only the two flags; the mapper's items are
        // copied into a new ArrayList after it.
        return listOf(
            ChatMessagesState(
                isLoadingTitle = isLoadingTitle,
                isAssistantTyping = isAssistantTyping,
            )
        ) + ArrayList(stateUi.items)
    }

    /**
     * Waits until a chat id exists and then resets to a fresh chat, so the discover message goes
     * into a new conversation. currentSource is set first so that sendMessage tags the message as
     * DISCOVER_INPUT_FIELD and attaches its file.
     */
    suspend fun sendMessageFromDiscover(messageFromDiscover: MessageFromDiscover) {
        currentSource = messageFromDiscover
        textInputSource = messageFromDiscover.inputSource
        mutableTitleState.update { TitleState(R.string.app_name) }
        currentChatId.filterNotNull().first()
        resetConversation()
        submitMessage(NormalMessage(messageFromDiscover.message), false)
    }

    suspend fun shouldShowSuggestionsScrollHint(): Boolean {
        // Reads only the current value: true until the hint has been recorded as shown.
        return !firstLaunchRepository.value.suggestionsScrollHintShown.first()
    }

    /** The user scrolled the suggestions: their scroll hint is not shown again. */
    suspend fun onSuggestionsScrolled() = firstLaunchRepository.value.localDataSource.suggestionsScrollHintWasShown()

    /** A tapped suggestion is recorded as opened: its new badge is not shown again. */
    fun onSuggestionOpened(id: String) = viewModelScope.launch { chatInteractor.value.markSuggestionOpened(id) }

    // What the main chat screen (ChatFragment) reads and collects.
    fun getHeaderConfig(): ChatHeaderState? = chatHeaderState.value

    fun getAnalytics(): ChatAnalytics = getEventTracker()

    /** The suggestions row's items, as the list shows them. */
    class Suggestions(val items: StateFlow<List<Any>>)

    /**
     * suggestionsTransform's seven sources, in its order: the chat, its mode, the premium status, the remote
     * config's load, the CMS suggestions collection, the opened suggestions, and the last one, which hides them
     * (an incognito chat shows its own starting state where the suggestions go).
     */
    val suggestions: StateFlow<Suggestions> = MutableStateFlow(Suggestions(
        combine(
            chat.filterNotNull(), chatModeState, billingManager.value.premiumStatusFlow, preferences.value.loadStateFlow,
            chatInteractor.value.suggestions(), chatInteractor.value.openedSuggestions(), isIncognito,
        ) { it }.transform { suggestionsTransform(it, this) }.map { @Suppress("UNCHECKED_CAST") (it.suggestions as List<Any>) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
    ))

    // The screen's one-time events: the camera for a target, OCR, a report, a saved chat's details, the
    // clear-incognito confirmation, web search on or off, all the chat's settings, the input's hint.
    val cameraTargetEvents = MutableSharedFlow<chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget>(extraBufferCapacity = 1)
    /**
     * Each event flow buffers one extra value, so a tryEmit succeeds while a collector is still
     * busy with the previous value; with no collector at all the value is dropped, since none of
     * them replays.
     */
    val ocrEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val reportEvents = MutableSharedFlow<chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs>(extraBufferCapacity = 1)
    val chatDetailsEvents = MutableSharedFlow<Long>(extraBufferCapacity = 1)
    /**
     * The same flow as incognitoDialogEvents, which showIncognitoDeletePopup emits on.
     */
    val clearIncognitoEvents get() = incognitoDialogEvents
    val webSearchEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val allSettingsEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val inputHintEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** An image edited in the editor comes back to the chat. */
    fun onEditImage(editImageData: EditImageData) = onImageEdited(editImageData)

    /** Regenerate (long tap or the action under an answer): the chat's last answer is asked for again. */
    override suspend fun regenerateMessage(messageId: Long, text: String?) {
        // Only the chat id and COMMON_CHAT go to the repository; with no current chat nothing is
        // regenerated.
        val chatId = currentChatId.value ?: return
        getChatRepository().regenerateAnswer(chatId, FeatureName.COMMON_CHAT)
    }

    /** The chat tab came on screen (the switcher's hint, ChatTabShown.kt, stays out with its coordinator). */
    fun onChatTabShown() {}

    override fun onMessageSendStart() {
        viewModelScope.launch {
            mutablePendingDialog.value = null
            // A rate-answer row left unanswered counts as ignored (OnMessageSendStart).
            getChatManager().clearRateAnswerIfVisible()
        }
    }

    override fun onOcrTap() {
        ocrTracker.value.logOcrTap(OcrTapEvent.Source.COMMON_CHAT)
    }

    override fun onReasoningClick(messageId: Long, expanded: Boolean) {
        viewModelScope.launch {
            getChatRepository().setReasoningExpandedById(messageId, expanded)
        }
    }

    override fun onRefreshClicked() {
        viewModelScope.launch {
            // Clearing the source makes the next send count as COMMON_CHAT again, whichever branch
            // runs.
            currentSource = null
            // An incognito chat with messages asks to delete them first (OnRefreshClicked); confirming resets it.
            if (isIncognito.value && chatHasMessages()) showIncognitoDeletePopup(IncognitoDeleteTrigger.ManualToggle)
            else super.onRefreshClicked()
        }
    }

    override fun onSetFollowUpQuestionsState(state: FollowUpQuestionsState) {
        viewModelScope.launch {
            getChatRepository().setFollowUpQuestionsState(state)
        }
    }

    override fun onStart() {
        super.onStart()
        viewModelScope.launch {
            // History is reloaded on every start, after the base class's own start work.
            loadChatHistory()
        }
    }

    override fun startObserving() {
        // Cancelling first keeps a repeated start from running two collections that both write the
        // message list.
        responseJob?.cancel()
        // True when the controller's state says visible or the manager reports the row as due;
        // every new controller state also clears the pending dialog.
        val isRateAnswerVisible = getChatManager().rateAnswerController
            .distinctUntilChanged()
            .onEach { mutablePendingDialog.value = null }
            .combine(getChatManager().isRateAnswerVisibleFlow) { state, isDue -> state.isVisible || isDue }
        val repository = getChatRepository()
        // The casts below index values by argument position: 0 chat, 1 rate-answer visibility, 2
        // actions, 3 stream, 4 follow-up state, 5 premium, 6 title loading, 7 incognito, 8 follow-up questions.
        // Reordering the arguments breaks them. Index 5 is not read; it only re-runs the mapping
        // when premium status changes.
        responseJob = combine(
            chat,
            isRateAnswerVisible,
            messageActionsState,
            repository.getStreamingMessagesFlow(chatType),
            getChatRepository().followUpQuestionsState.distinctUntilChanged(),
            billingManager.value.premiumStatusFlow,
            chatHeaderState.map { it?.isTitleLoading == true }.distinctUntilChanged(),
            isIncognito,
            repository.getLastActiveChatFollowUpQuestionsFlow(chatType),
        ) { values ->
            val activeStream = values[3] as List<*>
            isGenerating.value = activeStream.isNotEmpty() // the input's stop button shows while an answer streams
            // combine waits until each of the nine flows has emitted once; after that, any
            // emission rebuilds and replaces the whole list.
            setMessages(
                mapMessagesUi(
                    chatRecord = values[0] as ChatMessagesState?,
                    actionsStateValue = values[2] as List<*>,
                    activeStream = activeStream,
                    isLoadingTitle = values[6] as Boolean,
                    isAssistantTyping = values[1] as Boolean,
                    isGenerating = activeStream.isNotEmpty(),
                    followUpQuestionsState = values[4] as FollowUpQuestionsState,
                    isLoading = values[7] as Boolean,
                    followUps = values[8] as List<FollowUpQuestion>,
                )
            )
        }.launchIn(viewModelScope)
    }

    override fun stopObserving() {
        responseJob?.cancel()
    }

    /**
     * The rate-answer row's like or dislike is the answer to the prompt, stored so that it does not come back; a
     * dislike opens the negative feedback sheet for the answer's model (the screen consumes [OpenReview]).
     */
    override suspend fun onReviewClicked(isPositive: Boolean) {
        val manager = getChatManager()
        manager.setRateAnswerResult(if (isPositive) RateAnswerResult.Like else RateAnswerResult.Dislike)
        // The dislike's feedback carries lastChatBotId, which is null if no answer has succeeded
        // yet in this ViewModel.
        if (!isPositive) manager.setRateAnswerVisible(OpenReview(FeedbackData.RateAnswer(lastChatBotId)))
    }

    override suspend fun onModelResult(
        chatId: Long?,
        result: Result<ModelResponse>,
        message: OutgoingMessage,
    ) {
        // Only a success updates lastChatBotId (null when the response lists no models) and ends
        // the discover source; a failure leaves currentSource set. The base class runs afterwards
        // in both cases.
        result.onSuccess { response ->
            lastChatBotId = response.models?.firstOrNull()?.id
            currentSource = null
        }
        super.onModelResult(chatId, result, message)
    }

    override suspend fun loadChatHistory() =
        getChatRepository().getChatHistory(chatType)

    /**
     * Does nothing until a chat id is known. Otherwise the old chat is closed before the new one
     * is created, and the new id goes to onChatCreated.
     */
    override suspend fun resetConversation() {
        val repository = getChatRepository()
        val prevId = currentChatId.value ?: return
        repository.closeChat(prevId)
        val newId = getChatRepository().createChat(chatType)
        onChatCreated(newId)
    }

    /**
     * Returns null when no chat id is known. Otherwise it starts the send, waits for that chat's
     * job and returns the result only if the result flow holds this exact request object, so a
     * result left over from an earlier send is never returned.
     */
    override suspend fun sendMessage(message: OutgoingMessage, isFromNative: Boolean): Any? {
        val trackedMessageSource = if (currentSource != null) {
            FeatureName.DISCOVER_INPUT_FIELD
        } else FeatureName.COMMON_CHAT

        // Only a discover source with file data turns the message into a MessageWithAttach
        // carrying that one file; the text is kept as it is.
        val files = (currentSource as? MessageFromDiscover)?.fileData?.let { listOf(it) }
        val updatedMessage = if (files != null) {
            MessageWithAttach(
                text = message.text,
                files = files,
            )
        } else {
            message
        }
        // The when has no else branch, so it must cover every PendingMessage subtype; a new
        // subtype needs a branch here.
        messageSource = when (currentSource) {
            is MessageFromDiscover -> ChatMessageSource.Discover
            is MessageFromPrompts -> ChatMessageSource.Prompts
            null -> ChatMessageSource.Chat
        }

        val interactor = sendMessageInteractor.value
        val chatId = currentChatId.value ?: return null
        interactor.sendMessage(
            chatId = chatId,
            request = updatedMessage,
            scope = InputChatOrigin(textInputSource),
            chatMessageSource = messageSource,
            featureName = trackedMessageSource,
        )
        // The answer is the message manager's job; its outcome in the chat's result flow is this send's result
        // (a failure is shown by handleError). A stopped answer leaves none.
        interactor.jobManager.jobs[chatId]?.join()
        return interactor.jobManager.resultFlowFor(chatId).value?.takeIf { it.request === updatedMessage }?.result
    }

    override suspend fun cleanNotSentMessages() = sendMessageInteractor.value.cleanNotSentMessages(chatType)

    /**
     * The main chat starts with no initial message, whether the chat is new or not.
     */
    override suspend fun loadInitialMessage(isNewChat: Boolean): Any? = null

    /**
     * The repository's current last active chat, which may be null.
     */
    override suspend fun findLastChat() =
        getChatRepository().getLastActiveChatFlow(chatType).first()

    override suspend fun editImage(
        message: OutgoingMessage,
        editImageData: EditImageData,
    ) {
        // As in sendMessage, nothing happens without a current chat; edits are tagged COMMON_CHAT
        // whatever the source.
        val interactor = sendMessageInteractor.value
        val chatId = currentChatId.value ?: return
        interactor.editImageById(
            chatId,
            message,
            editImageData,
            InputChatOrigin(textInputSource),
            featureName = FeatureName.COMMON_CHAT,
        )
    }

    /**
     * True both for no source and for a prompts source.
     */
    override suspend fun isNotFromDiscover() = currentSource !is MessageFromDiscover

    override fun stopStreaming() {
        // The base class's stop runs first; cancelling the CHAT stream in the repository is then
        // launched in viewModelScope.
        super.stopStreaming()
        viewModelScope.launch {
            getChatRepository().cancelStreaming(chatType)
        }
    }

    override fun toggleFollowUpQuestionsState() {
        // followUpExpanded flips only while the current answer can be reviewed; the repository's
        // follow-up state is toggled either way.
        if (canReview) {
            followUpExpanded = !followUpExpanded
        }

        viewModelScope.launch {
            getChatRepository().toggleFollowUpQuestionsState()
        }
    }

    override fun trackRefreshConfirmed() {
        getEventTracker().logRefreshConfirmed(RefreshConfirmedEvent.Source.CommonChat)
    }

    override fun trackRefreshCancelled() {
        getEventTracker().logRefreshCancelled(RefreshConfirmedEvent.Source.CommonChat)
    }

    override suspend fun handleError(message: OutgoingMessage, it: Throwable) {
        // A daily-limit error for a Deepseek or Gpt5 model becomes a dialog state on chatUiState;
        // for any other model group, and for every other error, the base handler runs.
        if (it is ModelDailyLimitReached) {
            // Only these model groups show the daily limit dialog
            if (EntityMappers.findGptModelByName(it.model).group != ModelGroup.Deepseek &&
                EntityMappers.findGptModelByName(it.model).group != ModelGroup.Gpt5
            ) {
                super.handleError(message, it)
                return
            }
            chatUiState.emit(it.toDialogState())
        } else {
            super.handleError(message, it)
        }
    }

    suspend fun chatHasMessages(): Boolean {
        // Placeholder messages do not count, so a chat holding only a placeholder reads as empty
        // and refresh skips the incognito delete popup; a null chat also gives false.
        val chatRecord = chat.firstOrNull() ?: return false
        return chatRecord.messages.any { !it.isPlaceholder }
    }

    // Reads the entry action once and resets it so it is not handled again
    fun consumeEntryAction(): SuperChatEntryAction {
        val savedState = savedStateHolder.value
        val action: SuperChatEntryAction
        // When the key is stored, the action type must be Parcelable or Serializable and the
        // stored value must be non-null, or this throws; when nothing is stored, the action is
        // None.
        if (savedState.contains("entryAction")) {
            if (!Parcelable::class.java.isAssignableFrom(SuperChatEntryAction::class.java) &&
                !Serializable::class.java.isAssignableFrom(SuperChatEntryAction::class.java)
            ) {
                throw UnsupportedOperationException(
                    SuperChatEntryAction::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            action = savedState.get<SuperChatEntryAction>("entryAction")
                ?: throw IllegalArgumentException(
                    "Argument \"entryAction\" is marked as non-null but was passed a null value"
                )
        } else {
            action = SuperChatEntryAction.None
        }
        ChatScreenArgs(action)
        // Writing None back means a second call, or a recreated ViewModel that uses the same
        // handle, gets None.
        savedState["entryAction"] = SuperChatEntryAction.None
        return action
    }

    /**
     * Logs the popup as shown, with the trigger mapped to an exit trigger, and then emits the
     * event on incognitoDialogEvents, which clearIncognitoEvents exposes.
     */
    suspend fun showIncognitoDeletePopup(trigger: IncognitoDeleteTrigger) {
        getEventTracker().logIncognitoDeletePopup(
            action = IncognitoDeletePopupAction.Shown,
            trigger = trigger.toIncognitoExitTrigger(),
        )
        incognitoDialogEvents.emit(IncognitoDeletePopupEvent(trigger))
    }

    private val currentDataSource: ChatDataSource? = null

    /**
     * Turns the seven combined values into one SuggestionsUi: it first decides a display mode,
     * then maps every CMS item to a row type, then trims the rows to that mode.
     */
    private suspend fun suggestionsTransform(results: Array<Any?>, collector: FlowCollector<SuggestionsUi>) {
        @Suppress("UNCHECKED_CAST")
        val chatState = results[0] as ChatMessagesState
        // results[1] is the chat's mode; it decides whether suggestions are allowed.
        @Suppress("UNCHECKED_CAST")
        val hint = results[1] as SuperchatMode?
        @Suppress("UNCHECKED_CAST")
        val premium = results[2] as PremiumStatus
        @Suppress("UNCHECKED_CAST")
        val switcher = results[3] as FirebaseLoadConfigState
        @Suppress("UNCHECKED_CAST")
        val suggestions = results[4] as ContentSuggestionsCollectionItemsHolder
        // results[5] holds the ids of opened suggestions; an item whose id is in it loses its new
        // badge.
        @Suppress("UNCHECKED_CAST")
        val context = results[5] as Set<String>
        // results[6] is the incognito flag, so an incognito chat ends with mode Hidden.
        @Suppress("UNCHECKED_CAST")
        val saved = results[6] as Boolean

        // Suggestions are allowed when the selected mode supports them; a mode missing from the list allows them
        val removeSelfResponding = if (!saved && suggestions.items.isNotEmpty()) {
            val availableModes = chatRepositoryImpl.value.modeSettings.availableModes()
            // For example, not incognito and with two items: a general-chat mode missing from
            // availableModes gives true, while a null or non-general mode gives false and hides
            // the row.
            if (hint != null && hint.isGeneralChat()) {
                availableModes.firstOrNull { option -> option.mode == hint }?.allowsSuggestions ?: true
            } else {
                false
            }
        } else {
            false
        }

        // Suggestions stay hidden while the chat is loading.
        val saveNewChat = currentDataSource != null || chatState.chat.chatLoadingState.isChatLoadingActive()

        val showMediaLink = chatState.messages.isEmpty()

        val compactSetting = preferences.value.remoteConfig.getString(RemoteConfigKey.COMPACT_SUGGESTIONS)
        // An empty config string counts as "0", so only an exact "1" turns compact suggestions on.
        val includePublicSession = compactSetting.ifEmpty { "0" } == "1"

        // Example: allowed, not loading, one message and config "1" gives Compact; the same with
        // config "0" gives Hidden; no messages gives Full whatever the config says.
        val mode = when {
            !removeSelfResponding -> SuggestionsDisplayMode.Hidden
            saveNewChat -> SuggestionsDisplayMode.Hidden
            showMediaLink -> SuggestionsDisplayMode.Full
            includePublicSession -> SuggestionsDisplayMode.Compact
            else -> SuggestionsDisplayMode.Hidden
        }

        val paywall = premium.isPremium()

        val mapped = suggestions.items.map { item ->
            val prompt = item.prompt
            // An item is locked only for a non-premium user and only when its type is Premium;
            // premium users see no locked items.
            val isLocked = !paywall && item.premiumType == ContentPremiumType.Premium
            val isNew = (item.isNew ?: false) && !context.contains(item.id)
            val isTrending = item.isTrending ?: false
            val isFeatured = item.isFeatured ?: false
            // A deeplink wins over a prompt, so an item with both becomes a HintInfo; an item with
            // neither becomes a Prompt built from its instruction. Missing strings become "".
            when {
                item.deeplink != null -> HintInfo(
                    item.id, item.title, item.subtitle, item.imageUrl ?: "", item.emoji, item.backgroundColor,
                    isLocked, isNew, isTrending, isFeatured, item.deeplink ?: "", suggestions.folderId
                )
                prompt != null -> ChatHint(
                    item.id, item.title, item.subtitle, item.imageUrl ?: "", item.emoji, item.backgroundColor,
                    isLocked, isNew, isTrending, isFeatured, item.placeholder ?: "", prompt, suggestions.folderId
                )
                else -> Prompt(
                    item.id, item.title, item.subtitle, item.imageUrl ?: "", item.emoji, item.backgroundColor,
                    isLocked, isNew, isTrending, isFeatured, item.instruction ?: "", item.placeholder ?: "",
                    suggestions.folderId
                )
            }
        }

        val payload = when (mode) {
            SuggestionsDisplayMode.Hidden -> emptyList()
            SuggestionsDisplayMode.Full -> mapped
            // Compact keeps only ChatHint rows, so deeplink and instruction items drop out.
            SuggestionsDisplayMode.Compact -> mapped.filterIsInstance<ChatHint>()
        }

        // An empty payload always reports Hidden; for example, Compact with no ChatHint items
        // emits Hidden with an empty list.
        val effectiveMode = payload.takeIf { it.isNotEmpty() }?.let { mode }
            ?: SuggestionsDisplayMode.Hidden

        collector.emit(SuggestionsUi(effectiveMode, payload))
    }

    /**
     * Each new chat id cancels the observation of the previous chat.
     */
    private fun observeChat(chatIdFlow: Flow<Long>) =
        chatIdFlow.flatMapLatest { chatId -> getChatRepository().observeChat(chatId) }

    private fun observeContent(contentIdFlow: Flow<String>) =
        contentIdFlow.flatMapLatest { contentId -> chatInteractor.value.contentState(contentId) }
}
