/*
 * Drives the chat screen for one assistant selected by source. It resolves a session id through
 * chatInteractor, observes that session's chat and messages, and copies the message list into
 * mutableUiState for the UI. Most of the state hangs off activeSessionId from the base class.
 * Every flow derived from it drops null values and switches with flatMapLatest, so nothing loads
 * until an id exists, and a new id cancels the old observation. Sending, image editing and lock
 * checks all use that same session id, and the analytics callbacks tag their events with
 * assistant-specific sources.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat

import androidx.lifecycle.viewModelScope

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.banner.TapProBannerEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.RefreshConfirmedEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrTapEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.SuperChatModeCollector
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.ChatReviewManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.LockType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.MapParallelProcessor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.ChatRequestAnalytics
import unnamed.TextRecognitionAnalytics
import unnamed.ApiClient
import unnamed.AssistantRepository2
import unnamed.BannerEventTracker
import unnamed.BannerTracking
import unnamed.ChatDependency
import unnamed.ChatHistoryMapper
import unnamed.OutgoingMessage
import unnamed.ChatScreenState
import unnamed.ChatTypeChecker
import unnamed.ChatListItemsSource
import unnamed.ImageRepository
import unnamed.NegativeFeedbackRepository
import unnamed.ProBannerTapEvent
import unnamed.PromptMapper
import unnamed.ReviewManager
import unnamed.SettingsStore
import unnamed.SourceHolder

/**
 * source is the key for session creation, assistant lookup, suggestion loading and analytics. The
 * init block at the end starts the background work once every flow property above it exists.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AssistantChatViewModel(
    val source: String,
    val assistantId: String,
    val featureRepository: AssistantRepository2,
    chatDependency: ChatDependency,
    val dataManager: ChatReviewManager,
    val analyticsTracker: ChatRequestAnalytics,
    val paywallRouter: BannerTracking,
    val chatRepository: ChatListItemsSource,
    val ocrTracker: ReviewManager,
    val streamState: NegativeFeedbackRepository,
    val themeRepository: ApiClient,
    val chatInteractor: MessageManagerInteractor,
    val stringResolver: MapParallelProcessor,
    val sessionManager: ChatTypeChecker,
    val messageStore: PromptMapper,
    val settingsStore: SettingsStore,
    val networkGate: ChatHistoryMapper,
    val eventTracker: SourceHolder,
    val imageRepository: ImageRepository,
    val appConfig: SuperChatModeCollector,
) : CoreChatViewModel() {
    override fun onOcrTapped() {
        (ocrTracker as TextRecognitionAnalytics).logRecognitionCardTap(OcrTapEvent.Source.ASSISTANTS)
    }

    override fun onProBannerTapped() {
        (paywallRouter as BannerEventTracker).eventSender.trackIfConsented(
            ProBannerTapEvent(TapProBannerEvent.Source.AssistantChat)
        )
    }

    /**
     * Suspends until the base class publishes a non-null session id and returns that first id. It
     * does not keep observing later changes.
     */
    override suspend fun observeSuggestions() = activeSessionId.filterNotNull().first()

    /**
     * Always asks for a new session. The launch returns at once, so callers are not suspended
     * until the id is ready.
     */
    override suspend fun initActiveSessionId() {
        initActiveSessionId(isNewSession = true)
    }

    private fun initActiveSessionId(isNewSession: Boolean) {
        viewModelScope.launch {
            chatInteractor.ensureSessionId(ChatType.ASSISTANT, source, isNewSession)
        }
    }


    /**
     * Sends the message in the current session. When activeSessionId is still null, the call
     * returns without sending anything.
     */
    override suspend fun validateFeatureAccess(
        message: OutgoingMessage,
        isSubscribed: Boolean,
    ) {
        activeSessionId.value?.let { sessionId ->
            chatInteractor.sendMessage(
                sessionId = sessionId,
                messageParams = message,
                logTapped = onFeatureTapped,
                feature = FeatureName.ASSISTANTS,
                isSubscribed = isSubscribed
            )
        }
    }


    /**
     * Looks up the assistant keyed by source. LockType.Assistant results only for a premium
     * assistant and an unsubscribed user. An unknown assistant (null lookup) or any subscribed
     * user gives null, meaning unlocked.
     */
    override suspend fun checkIsFeatureLocked(
        isSubscribed: Boolean,
    ): LockType? {
        val assistant = featureRepository.findAssistantById(assistantId = source)

        return if (!isSubscribed && assistant?.isPremium == true) LockType.Assistant else null
    }

    override suspend fun fetchSessionLimit() = chatInteractor.getChatSettings(
        chatType = ChatType.ASSISTANT
    )

    /**
     * As with sending, the edit request goes only to an existing session and is skipped while the
     * id is null.
     */
    override suspend fun generateImage(
        message: OutgoingMessage,
        editImageData: EditImageData,
    ) {
        activeSessionId.value?.let { sessionId ->
            chatInteractor.editImageById(sessionId, message, editImageData, onFeatureTapped, FeatureName.ASSISTANTS)
        }
    }

    /**
     * One specific source value gets its own delivered-event source; every other value falls back
     * to the generic assistant source.
     */
    override fun getDeliveredSource() = when (source) {
        "wc26_ai" -> MessageDeliveredEvent.Source.Wc26Ai
        else -> MessageDeliveredEvent.Source.Assistant
    }

    override fun stopStreaming() {
        viewModelScope.launch {
            dataManager.stopStreaming()
        }
    }

    override fun onRefreshConfirmed(){
        analyticsTracker.logRefreshConfirmed(RefreshConfirmedEvent.Source.Assistant)
    }

    override fun onRefreshDismissed(){
        analyticsTracker.logRefreshConfirmedFlagged(RefreshConfirmedEvent.Source.Assistant)
    }

    private fun collectMessages() {
        viewModelScope.launch {
            chatItems.collect { items ->
                mutableUiState.update { it.copy(messages = items) }
            }
        }
    }

    private fun ensureSuggestionsCollectionLoaded() {
        viewModelScope.launch {
            themeRepository.ensureSuggestionsCollectionLoaded(source)
        }
    }

    private fun trackAssistantScreenShow() {
        viewModelScope.launch {
            eventTracker.trackAssistantScreenShow(source)
        }
    }

    /**
     * Runs the lookup once. If no assistant matches source, it waits for the first session id and
     * marks that session's messages read-only.
     */
    private fun setReadOnlyIfAssistantMissing() {
        viewModelScope.launch {
            val assistant = featureRepository.findAssistantById(assistantId = source)
            if (assistant == null) {
                messageStore.updateMessagesStatusToReadOnly(activeSessionId.filterNotNull().first())
            }
        }
    }

    /**
     * Observes the chat of the current session and reports each update to sessionManager. With
     * WhileSubscribed(5.seconds), the upstream keeps running for five seconds after the last
     * collector leaves. The value is null until the first chat arrives.
     */
    val chat = activeSessionId.filterNotNull()
        .flatMapLatest { sessionId -> chatInteractor.observeChat(sessionId) }
        .onEach { chat -> sessionManager.onChatChanged(chat) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds), null)

    val mutableUiState = MutableStateFlow(
        ChatScreenState(R.string.discover_category_assistants, ChatLoadingState.None, emptyList())
    )

    val uiState = mutableUiState.asStateFlow()

    /**
     * Holds the message list for the current session, starting empty. A new session id cancels the
     * previous observeMessages stream through flatMapLatest.
     */
    val chatItems = activeSessionId.filterNotNull()
        .flatMapLatest { sessionId -> chatRepository.observeMessages(sessionId) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds), emptyList())


    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below chatItems and mutableUiState, because collectMessages reads both from its coroutine.
     */
    init {
        _isInitialized.value = true

        collectMessages()
        ensureSuggestionsCollectionLoaded()

        if (source == "wc26_ai") {
            trackAssistantScreenShow()
        }

        setReadOnlyIfAssistantMissing()
    }


}
