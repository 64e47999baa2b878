/*
 * Drives one chat screen that runs either as a web-search chat or as the "web owl" assistant,
 * depending on the isWebOwl flag. That flag picks the chat type, the lock-check mode, the
 * analytics sources and the feature name. On creation it follows the stored chat of that type,
 * records its id as current and rebuilds the message list whenever the chat or the discover-tools
 * flag changes. The CoreChatViewModel hooks route resets, sends, streaming stops and usage queries
 * through MessageManagerInteractor, keyed by currentChatId.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch

import androidx.lifecycle.viewModelScope

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.banner.TapProBannerEvent.Source as TapProBannerEventSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent.Source as MessageDeliveredEventSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.RefreshConfirmedEvent.Source as RefreshConfirmedEventSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrTapEvent.Source as OcrTapEventSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import unnamed.ChatMessage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.LockType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.websearch.CheckWebSearchLockedUseCase as WebSearchLockUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.MapParallelProcessor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch.model.WebSearchMessageUiMapper as WebSearchMessageMapper

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import unnamed.ChatRequestAnalytics
import unnamed.BannerTracking
import unnamed.ChatConfig
import unnamed.ChatDataSource
import unnamed.OutgoingMessage
import unnamed.ChatListItem
import unnamed.ChatState
import unnamed.DiscoverToolsUi
import unnamed.ReviewManager
import unnamed.ScreenShowEvent

class WebSearchChatViewModel(
    private val isWebOwl: Boolean,
    private val analyticsTracker: ChatRequestAnalytics,
    private val proBannerProvider: BannerTracking,
    private val ocrEventTracker: ReviewManager,
    private val webSearchLockUseCase: WebSearchLockUseCase,
    private val featureUsageInteractor: MessageManagerInteractor,
    mapParallelProcessor: MapParallelProcessor,
    chatDataSource: ChatDataSource,
    private val webSearchMessageMapper: WebSearchMessageMapper
) : CoreChatViewModel() {

    /**
     * Private mutable holder, exposed read-only through discoverToolsState.
     */
    private val discoverToolsFlow = MutableStateFlow(
        ChatState(R.string.new_discover_tools)
    )
    val discoverToolsState: StateFlow<ChatState> = discoverToolsFlow.asStateFlow()

    init {
        // flatMapLatest cancels the observation of the previous chat id whenever getChat emits a
        // new one, so only the latest chat feeds the UI. stateIn starts at null and keeps the
        // upstream alive for 5 seconds after the last collector leaves.
        val chat = chatDataSource.getChat(chatType)
            .flatMapLatest { chatId -> featureUsageInteractor.observeChat(chatId) }
            .onEach { chat -> chat?.let { setCurrentChatId(it.id) } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds), null)
        // Sets the base class's assistant mode from the constructor flag, before any collection
        // starts.
        isAssistantMode.value = isWebOwl
        // Re-maps on every emission of either flow. A null chat, such as the initial stateIn
        // value, leaves messagesUi unchanged. launchIn collects for the whole viewModelScope,
        // which also keeps the chat sharing active.
        combine(chat, showDiscoverTools) { chat, showTools ->
            if (chat != null) {
                messagesUi.value = mapMessagesUi(chat.chat, chat.messages, showTools)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Returns LockType.WebSearch when the use case reports a lock and null otherwise. The caller's
     * isAllowedMessage is passed on as isPremium.
     */
    override suspend fun checkIsFeatureLocked(isAllowedMessage: Boolean): LockType? {
        return if (webSearchLockUseCase.isWebSearchLocked(isPremium = isAllowedMessage, useFeatureChecker = isWebOwl)) {
            LockType.WebSearch
        } else null
    }

    /**
     * The pro-banner tap is tracked only outside owl mode, and only when consent allows.
     */
    override fun onProBannerTap() {
        if (!isWebOwl) proBannerProvider.eventSender.trackIfConsented(ScreenShowEvent(
                source = TapProBannerEventSource.WebSearch))
    }

    /**
     * Refresh analytics are logged only in owl mode.
     */
    override fun trackRefreshConfirmed() {
        if (isWebOwl) analyticsTracker.logRefreshConfirmed(source = RefreshConfirmedEventSource.WebOwl)
    }

    /**
     * A dismissal is logged through the flagged variant of the refresh-confirmed event.
     */
    override fun trackRefreshDismissed() {
        if (isWebOwl) analyticsTracker.logRefreshConfirmedFlagged(source = RefreshConfirmedEventSource.WebOwl)
    }

    override fun onOcrTap() {
        val source = if (isWebOwl) OcrTapEventSource.WEB_OWL else OcrTapEventSource.INTERNET_CHAT
        ocrEventTracker.logRecognitionCardTap(source = source)
    }

    /**
     * Resets the open chat or, failing that, the id returned by sendLogoMessage. In both cases it
     * then makes the id from sendChatMessageDefaults the current chat.
     */
    override suspend fun resetConversation() {
        val chatId = currentChatId.value
        if (chatId != null) {
            featureUsageInteractor.chatRepository.reset(chatId = chatId)
        } else {
            // No chat is open: clear the last stored chat of this type, if any
            featureUsageInteractor.sendLogoMessage(chatType)?.let { lastChatId ->
                featureUsageInteractor.chatRepository.reset(chatId = lastChatId)
            }
        }
        setCurrentChatId(featureUsageInteractor.sendChatMessageDefaults(type = chatType))
    }

    /**
     * Does nothing when no chat is current. Otherwise the message goes out under ASSISTANTS in owl
     * mode and INTERNET in web-search mode, together with the base class's requestOptions.
     */
    override suspend fun validateFeatureAccess(
        message: OutgoingMessage,
        useDataSaving: Boolean
    ) {
        currentChatId.value?.run {
            val feature = if (isWebOwl) FeatureName.ASSISTANTS else FeatureName.INTERNET
            featureUsageInteractor.editImageByIdDefaults(
                chatId = this,
                message = message,
                params = requestOptions,
                feature = feature,
                useDataSaving = useDataSaving
            )
        }
    }

    /**
     * Uses the same interactor call as the fallback in resetConversation.
     */
    override suspend fun fetchAllowance(): Long? =
        featureUsageInteractor.sendLogoMessage(chatType)

    override suspend fun fetchUsageCount() =
        featureUsageInteractor.getChatHistory(chatType)

    suspend fun mapMessagesUi(
        chat: ChatConfig,
        shouldRender: List<ChatMessage>,
        shouldIncludeAllMessages: Boolean
    ): List<ChatListItem> {
        // The base class's getRenderedData is handed to the mapper to render each message's
        // content.
        val result = webSearchMessageMapper.toWebSearchMessagesUi(
            chat = chat,
            list = shouldRender,
            renderedDataMapper = ::getRenderedData
        )
        return result.toMutableList().apply {
            // The discover-tools item is always appended last, so even a chat with no messages
            // yields a one-item list. The flag passed in decides that item's state.
            add(DiscoverToolsUi(14, shouldIncludeAllMessages, false))
        }
    }

    override fun stopStreaming() {
        super.stopStreaming()
        // The base class stops first. The interactor call is launched in viewModelScope because
        // this override is not a suspend function, and it is skipped when no chat is current.
        viewModelScope.launch {
            currentChatId.value?.let { featureUsageInteractor.stopStreaming(it) }
        }
    }

    override val deliveredEventSource: MessageDeliveredEventSource
        get() {
            // Sends delivered-message events under WebOwl or WebSearch to match the mode.
            return if (isWebOwl) MessageDeliveredEventSource.WebOwl else MessageDeliveredEventSource.WebSearch
        }

    val chatType: ChatType
        get() {
            // Read in init and in the overrides. It depends only on isWebOwl, which is already set
            // when init runs.
            return if (isWebOwl) {
                ChatType.WEB_OWL
            } else {
                ChatType.WEB_SEARCH
            }
        }

}
