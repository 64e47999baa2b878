/*
 * Backs a chat screen opened from a prompt, where the current chat id travels through a replaying
 * shared flow. Each new id switches the message stream to that chat, and the collected messages
 * are copied into a loading-state flow that the screen observes. Sending, stopping, and the
 * send-tap check all read the current id with first(), so they suspend until an id has been
 * emitted. Resetting deletes the old chat, creates a new one, emits its id, and restarts the
 * welcome-message check. The remaining overrides report analytics tagged with prompt-chat sources.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.chat

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.banner.TapProBannerEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.RefreshConfirmedEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.gpt.SwitcherSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrTapEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.OutgoingMessage
import unnamed.ChatRefreshAnalyticsEventLogger
import unnamed.ImageAnalyticsEvent
import unnamed.InputControllerConfiguration
import unnamed.OcrAnalyticsEventLogger
import unnamed.PromptMessagesState
import unnamed.PromptRepository
import unnamed.SwitcherAnalyticsEventSource
import unnamed.deleteChat

/**
 * The chatId parameter is passed as promptId when a chat is created; the ids of the chats actually
 * shown come from chatIdFlow.
 */
class PromptChatViewModel(
    private val chatId: Long,
    private val discoverMode: Boolean,
    private val isPro: Boolean,
    private val messageTracker: PromptRepository,
    private val chatInteractor: MessageManagerInteractor,
    private val refreshEventTracker: ChatRefreshAnalyticsEventLogger,
    private val switcherEventSource: SwitcherAnalyticsEventSource,
    private val ocrTapTracker: OcrAnalyticsEventLogger,
) : CoreChatViewModel() {

    /**
     * Kept so that a later reset can cancel a welcome check that is still running before it starts
     * a new one.
     */
    private var welcomeJob: Job? = null
    /**
     * replay = 1 lets first() and late collectors get the newest id, and the unlimited extra
     * buffer means emit never suspends on slow collectors.
     */
    private val chatIdFlow = MutableSharedFlow<Long>(replay = 1, extraBufferCapacity = Int.MAX_VALUE)

    init {
        // Preparation runs in a coroutine, so construction does not wait for it.
        viewModelScope.launch {
            chatInteractor.prepareViewModel(this@PromptChatViewModel)
        }

        setInputConfiguration(
            configuration = InputControllerConfiguration(
                isDarkModeEnabled = false,
            )
        )
    }

    /**
     * flatMapLatest cancels the previous chat's message stream whenever a new id arrives. stateIn
     * keeps the upstream alive for 5 seconds after the last subscriber leaves, never expires the
     * cached value, and starts at null.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val allowedMessages = chatIdFlow
        .flatMapLatest(chatInteractor::getMessages)
        .onStart {
            // This lambda reads loadingState only when collection starts, which happens in the
            // init block below, after loadingState has been assigned.
            loadingState.update { state ->
                state.copy(loadingState = ChatLoadingState.Loading)
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(
                5.toDuration(DurationUnit.SECONDS),
                Duration.INFINITE
            ),
            null
        )

    private val loadingState =
        MutableStateFlow(PromptMessagesState(content = null, loadingState = ChatLoadingState.None))

    val loadingStateFlow = loadingState.asStateFlow()

    init {
        // Runs on every emission from either flow, including the initial null from
        // allowedMessages, and marks the state Loaded. Collecting in viewModelScope keeps
        // allowedMessages subscribed for the whole life of the ViewModel.
        combine(allowedMessages, uiState) { messages, _ ->
            loadingState.update { state ->
                state.copy(
                    content = messages,
                    loadingState = ChatLoadingState.Loaded
                )
            }
        }.launchIn(viewModelScope)
    }

    override fun stopStreaming() {
        super.stopStreaming()

        // This is launched because first() suspends until a chat id exists.
        viewModelScope.launch {
            chatInteractor.stopStreaming(chatIdFlow.first())
        }
    }

    override suspend fun sendMessage(
        prompt: OutgoingMessage,
        flag: Boolean,
    ): Any? {
        // Discover mode is reported as a separate feature; otherwise the feature is the plain
        // prompt chat.
        val feature = if (discoverMode) FeatureName.DISCOVER_PROMPT else FeatureName.PROMPT

        return chatInteractor.sendMessageDefaults(
            chatId = chatIdFlow.first(),
            prompt = prompt,
            imageGenerationParams = imageGenerationParams,
            discoverMode = discoverMode,
            pro = isPro,
            featureName = feature,
            isPromptMessage = flag,
        )
    }

    override fun trackOcrTap() {
        ocrTapTracker.logRecognitionCardTap(OcrTapEvent.Source.PROMPT_CHAT)
    }

    override fun trackProBannerTap() {
        switcherEventSource.analytics.trackIfConsented(
            event = TapProBannerEvent(TapProBannerEvent.Source.PromptChat)
        )
    }

    /**
     * A shared flow never completes, so this waits for the first id instead of returning null.
     */
    override suspend fun firstChatId() = chatIdFlow.firstOrNull()

    override suspend fun resetConversation() {
        // Delete the open chat, or else the stored prompt chat, before creating a fresh one
        canUpdateUiAwaiting.value?.let {
            chatInteractor.chatRepository.deleteChat(it)
        } ?: chatInteractor.findChatId(ChatType.PROMPT)?.let {
            chatInteractor.chatRepository.deleteChat(it)
        }

        // Creates the replacement prompt chat for the same prompt id that was given to the
        // constructor.
        val newChatId = chatInteractor.sendChatMessageDefaults(
            type = ChatType.PROMPT,
            promptId = chatId,
        )

        // Emitting the id switches allowedMessages to the new chat and releases any callers
        // waiting in first().
        chatIdFlow.emit(newChatId)

        setChatId(newChatId)
        // Cancelling first keeps a welcome check for a deleted chat from running alongside the new
        // one.
        welcomeJob?.cancel()
        welcomeJob = viewModelScope.launch { checkWelcomeMessage() }
    }

    // Analytics

    override fun trackRefreshStarted() =
        refreshEventTracker.logRefreshConfirmed(RefreshConfirmedEvent.Source.Prompt)

    /**
     * Cancellation goes to the flagged variant of the same confirmed-refresh logger, with the
     * Prompt source.
     */
    override fun trackRefreshCancelled() =
        refreshEventTracker.logRefreshConfirmedFlagged(RefreshConfirmedEvent.Source.Prompt)

    override suspend fun chatEnabled() = chatInteractor.getChatSettings(ChatType.PROMPT)

    override fun trackSwitcherTap() = switcherAnalytics.analytics.trackIfConsented(
        event = ImageAnalyticsEvent(SwitcherSource.PromptChat)
    )

    /**
     * The check is made for the current chat and waits until a chat id has been emitted.
     */
    override suspend fun shouldTrackMessageSendTap(): Boolean =
        messageTracker.shouldTrackMessageSendTap(chatIdFlow.first())

    /**
     * Does nothing and returns null.
     */
    override suspend fun updateStreamingState(streaming: Boolean): Any? = null

    override fun getMessageDeliveredSource(): MessageDeliveredEvent.Source =
        MessageDeliveredEvent.Source.Prompt

}
