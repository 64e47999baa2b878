/*
 * Drives one bot chat screen: a replaying flow holds the current chat id, and the chat and its
 * messages are derived from it, each switching to the new id whenever it changes. The chat, the
 * loading state and the settings are combined and mapped into the UI messages state. Sending,
 * image editing, stopping and lock checks read the current id with first() and pass it to the
 * message manager or the lock use case. Only resetConversation emits an id, so it must run before
 * those calls, or they suspend until it does. The remaining overrides map the bot type to
 * analytics sources or error dialogs.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.banner.TapProBannerEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.RefreshConfirmedEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrTapEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.LockType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ModelDailyLimitReached
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TokenLimitException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.bots.CheckChatBotLockedUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.model.BotMessageUiMapper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.GptModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AlertDialogButton
import unnamed.AlertDialogData
import unnamed.AmplitudeAnalytics
import unnamed.BotChatAnalyticsLogger
import unnamed.BotMessagesState
import unnamed.OutgoingMessage as ChatMessage
import unnamed.OCREventLogger
import unnamed.PreferencesStore
import unnamed.ProBannerAnalyticsLogger
import unnamed.UpgradeButtonTappedEvent
import unnamed.toAlertDialogData
import kotlin.time.Duration.Companion.seconds

/**
 * chatId is not a chat history id: it is passed as botId when resetConversation asks the message
 * manager for one, and may be null.
 */
internal class BotChatViewModel(
    private val botType: ChatBotType,
    private val chatId: String?,
    private val repository: ChatRepository,
    private val chatAnalytics: BotChatAnalyticsLogger,
    private val proBannerAnalytics: ProBannerAnalyticsLogger,
    private val featureLockUseCase: CheckChatBotLockedUseCase,
    private val ocrAnalytics: OCREventLogger,
    private val sessionProvider: AmplitudeAnalytics,
    private val uiModel: BotMessageUiMapper,
    preferencesStore: PreferencesStore,
    private val messageManager: MessageManagerInteractor,
) : CoreChatViewModel() {

    companion object {
        const val ZERO_VALUE = 0
    }

    // Id of the chat currently shown; the latest value is replayed to new collectors
    private val responseFlow = MutableSharedFlow<Long>(replay = 1, extraBufferCapacity = Int.MAX_VALUE)

    /**
     * flatMapLatest cancels the previous repository subscription when a new id arrives, and
     * onChatLoaded runs for every chat it emits. stateIn keeps the upstream alive for 5 seconds
     * after the last collector leaves and holds null until the first chat loads.
     */
    private val chat = responseFlow
        .flatMapLatest { id -> repository.observeChat(id) }
        .onEach { loadedChat -> onChatLoaded(loadedChat) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds), null)

    /**
     * This placeholder is shown until the combine in collectMessages first runs, which needs a
     * value from each of its three sources.
     */
    private val _messagesState = MutableStateFlow(BotMessagesState(emptyList(), ChatLoadingState.None))

    /**
     * A cold flow: each collector starts its own repository subscription, and none emits before an
     * id is published.
     */
    val chatMessages = responseFlow.flatMapLatest { id -> repository.observeMessages(id) }

    val messagesState = _messagesState.asStateFlow()

    /**
     * collectMessages starts before any chat id exists, so the chat stays null until
     * resetConversation publishes one.
     */
    init {
        collectMessages(preferencesStore)
        // Reasoning is switched on only for DeepseekR1 whose selected model is a reasoning model;
        // every other bot leaves it as the base class set it.
        if (botType == ChatBotType.DeepseekR1) {
            val model = appSettings.selectedModel
            if (GptModel.isReasoningModel(model)) {
                enableReasoning()
            }
        }
    }

    private fun collectMessages(preferencesStore: PreferencesStore) {
        // The combine lambda writes straight into _messagesState rather than emitting, and
        // launchIn ties the collection to the view model's lifetime. It remaps on every change to
        // the chat, the loading state or the settings.
        combine(chat, chatLoadingState, preferencesStore.settingsFlow) { currentChat, loadingState, settings ->
            _messagesState.value = uiModel.map(currentChat, loadingState, settings)
        }.launchIn(viewModelScope)
    }

    /**
     * False only for DeepSearch and AiTutor; every other bot type counts as regular.
     */
    override fun isRegularBot(): Boolean {
        return botType != ChatBotType.DeepSearch && botType != ChatBotType.AiTutor
    }

    override fun logRequestSent() {
        chatAnalytics.logRequestSent(botType = botType)
    }

    override fun onOcrTap() {
        // This when has no else branch, so a new ChatBotType will not compile until it gets a
        // branch here and in getRefreshSource. All six Deepseek variants share one source, and Cms
        // is logged as GPT_4_OMNI.
        val source = when (botType) {
            ChatBotType.Gpt4 -> OcrTapEvent.Source.GPT_4
            ChatBotType.Claude -> OcrTapEvent.Source.CLAUDE
            ChatBotType.Gpt4Omni -> OcrTapEvent.Source.GPT_4_OMNI
            ChatBotType.Gemini2Flash -> OcrTapEvent.Source.GEMINI_2_FLASH
            ChatBotType.Gemini3Flash -> OcrTapEvent.Source.GEMINI_3_FLASH
            ChatBotType.Deepseek,
            ChatBotType.DeepseekV3,
            ChatBotType.DeepseekR1,
            ChatBotType.DeepseekR1Qwen,
            ChatBotType.DeepseekR1Fast,
            ChatBotType.DeepseekR1Basic -> OcrTapEvent.Source.DEEPSEEK
            ChatBotType.GptO3Mini -> OcrTapEvent.Source.GPT_O3_MINI
            ChatBotType.Qwen -> OcrTapEvent.Source.QWEN
            ChatBotType.Kimi -> OcrTapEvent.Source.KIMI
            ChatBotType.Sonar -> OcrTapEvent.Source.SONAR
            ChatBotType.Gpt5 -> OcrTapEvent.Source.GPT_5
            ChatBotType.Gpt56 -> OcrTapEvent.Source.GPT_5_6
            ChatBotType.DeepSearch -> OcrTapEvent.Source.DEEP_SEARCH
            ChatBotType.AiTutor -> OcrTapEvent.Source.AI_TUTOR
            ChatBotType.Cms -> OcrTapEvent.Source.GPT_4_OMNI
        }
        ocrAnalytics.logTap(source)
    }

    override fun onProBannerTap() {
        // Only Claude, Gemini2Flash and Gpt4Omni have a banner source; for any other bot the
        // result is null and nothing is logged.
        val source = when (botType) {
            ChatBotType.Claude -> TapProBannerEvent.Source.BotClaude
            ChatBotType.Gemini2Flash -> TapProBannerEvent.Source.Gemini
            ChatBotType.Gpt4Omni -> TapProBannerEvent.Source.BotGpt4o
            else -> null
        }
        source?.let {
            val event = UpgradeButtonTappedEvent(source = it)
            proBannerAnalytics.logEvent(event = event)
        }
    }

    override fun onReasoningClick(messageId: Long, isExpanded: Boolean) {
        // The update runs in viewModelScope and nothing waits for it, so the caller returns before
        // it is stored.
        viewModelScope.launch {
            messageManager.setReasoningExpanded(messageId, isExpanded)
        }
    }

    /**
     * Suspends until an id has been emitted, then returns the latest one replayed by the flow.
     */
    override suspend fun getCurrentChatId(): Long? = responseFlow.firstOrNull()

    override suspend fun resetConversation() {
        val newChatId = messageManager.getChatId(
            chatType = ChatType.BOT,
            botType = botType,
            botId = chatId,
        )
        // Emitting replaces the replayed id, so the chat and the messages switch to the new
        // conversation. The unbounded extra buffer means this emit does not suspend. The presenter
        // is fetched only after the id has been published.
        responseFlow.emit(newChatId)
        getPresenter(newChatId)
    }

    override suspend fun sendMessage(
        userMessage: ChatMessage,
        isRetry: Boolean,
    ) {
        // first() returns the replayed current id rather than waiting for a new emission.
        val currentChatId = responseFlow.first()
        // stopStreamingFlow is handed over so that stopStreaming can cancel this request while it
        // is still running.
        messageManager.sendMessage(
            chatId = currentChatId,
            userMessage = userMessage,
            onCancelRequest = stopStreamingFlow,
            isRetry = isRetry,
        )
    }

    override suspend fun checkIsFeatureLocked(isRegenerating: Boolean): LockType? {
        val chatHistoryId = responseFlow.first()
        // A true result from the use case maps to a ChatBot lock; null means the chat is not
        // locked.
        return if (featureLockUseCase(chatHistoryId, isRegenerating)) LockType.ChatBot else null
    }

    override suspend fun fetchBotConfig(): Result<Unit> {
        return messageManager.getChatHistory(chatType = ChatType.BOT)
    }

    override suspend fun generateEditImage(chatMessage: ChatMessage, data: EditImageData): Result<String> {
        val chatHistoryId = responseFlow.first()
        // Like sendMessage, this runs against the current id and can be cancelled through
        // stopStreamingFlow; the Result carries a String on success.
        return messageManager.editImage(
            chatId = chatHistoryId,
            userMessage = chatMessage,
            editImageData = data,
            onCancelRequest = stopStreamingFlow,
        )
    }

    override fun getAnalyticsSource(): MessageDeliveredEvent.Source {
        return chatAnalytics.getSource(botType = botType)
    }

    override fun stopStreaming() {
        // The base class stops first. The manager call needs the current id, and first() can
        // suspend, so it runs in a coroutine.
        super.stopStreaming()
        viewModelScope.launch {
            messageManager.stopStreaming(responseFlow.first())
        }
    }

    override fun onRefreshConfirmed() {
        val source = getRefreshSource()
        chatAnalytics.logRefreshConfirmed(source = source)
    }

    override fun onRefreshCancelled() {
        val source = getRefreshSource()
        chatAnalytics.logRefreshCancelled(source = source)
    }

    override suspend fun handleError(chatMessage: ChatMessage, error: Throwable) = when {
        error is ModelDailyLimitReached -> {
            // For Deepseek and DeepseekV3 the dialog shows GptModel.deepseek.dailyLimit instead of
            // the limit carried by the error. For example, a limit error from DeepseekV3 is copied
            // with that value before it is turned into dialog data. Other bots show the error
            // unchanged.
            val newError = if (botType == ChatBotType.Deepseek || botType == ChatBotType.DeepseekV3) {
                error.copy(dailyLimit = GptModel.deepseek.dailyLimit)
            } else {
                error
            }
            alertEvents.emit(newError.toAlertDialogData())
        }
        // Token limit errors get their own dialog only for GptO3Mini. Its OK button has an empty
        // handler. For every other bot such errors, like any other error, go to the base class.
        error is TokenLimitException && botType == ChatBotType.GptO3Mini ->
            alertEvents.emit(
                AlertDialogData(
                    title = R.string.token_limit_dialog_title,
                    message = R.string.token_limit_dialog_message,
                    firstButton = AlertDialogButton(text = R.string.ok_btn) { },
                ),
            )
        else -> super.handleError(chatMessage, error)
    }

    private fun getRefreshSource(): RefreshConfirmedEvent.Source {
        // Like onOcrTap, this is exhaustive without an else branch. Cms reports BotGpt4Omni,
        // Gemini3Flash reports BotGeminiPro, and all Deepseek variants share Deepseek.
        return when (botType) {
            ChatBotType.Gpt4 -> RefreshConfirmedEvent.Source.BotGpt4
            ChatBotType.Gpt4Omni -> RefreshConfirmedEvent.Source.BotGpt4Omni
            ChatBotType.Claude -> RefreshConfirmedEvent.Source.BotClaude
            ChatBotType.Gemini2Flash -> RefreshConfirmedEvent.Source.BotGemini
            ChatBotType.Gemini3Flash -> RefreshConfirmedEvent.Source.BotGeminiPro
            ChatBotType.Deepseek,
            ChatBotType.DeepseekV3,
            ChatBotType.DeepseekR1,
            ChatBotType.DeepseekR1Qwen,
            ChatBotType.DeepseekR1Fast,
            ChatBotType.DeepseekR1Basic -> RefreshConfirmedEvent.Source.Deepseek
            ChatBotType.GptO3Mini -> RefreshConfirmedEvent.Source.BotGptO3Mini
            ChatBotType.Qwen -> RefreshConfirmedEvent.Source.BotQwen
            ChatBotType.Kimi -> RefreshConfirmedEvent.Source.BotKimi
            ChatBotType.Sonar -> RefreshConfirmedEvent.Source.BotSonar
            ChatBotType.Gpt5 -> RefreshConfirmedEvent.Source.BotGpt5
            ChatBotType.Gpt56 -> RefreshConfirmedEvent.Source.BotGpt56
            ChatBotType.DeepSearch -> RefreshConfirmedEvent.Source.DeepSearch
            ChatBotType.AiTutor -> RefreshConfirmedEvent.Source.AiTutor
            ChatBotType.Cms -> RefreshConfirmedEvent.Source.BotGpt4Omni
        }
    }
}
