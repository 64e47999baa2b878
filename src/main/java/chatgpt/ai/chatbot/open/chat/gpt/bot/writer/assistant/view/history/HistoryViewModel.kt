package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.HistoryItemClickEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.ApiManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BotRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatBotInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTaskRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDeepLinkRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusThemeModeSettingsManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MemoryRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusHistoryInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusReferralsInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckChatLockedUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.ProPlateUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AdController
import unnamed.BillingRepository
import unnamed.BotRepositoryProvider
import unnamed.BotsState
import unnamed.ChatHistoryStore
import unnamed.ChatLocked
import unnamed.DeepLinkSource
import unnamed.ErrorData
import unnamed.ErrorDataModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusBotChatRepository
import unnamed.GptLiteRepository
import unnamed.HistoryAnalytics
import unnamed.HistoryLocked
import unnamed.HistoryUiState
import unnamed.InvestigatorChatRepository
import unnamed.MemorySource
import unnamed.MessageRepository
import unnamed.Other
import unnamed.SubscriptionChecker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import unnamed.TaskSource
import unnamed.TextGenerator
import unnamed.ThemeModeSource
import java.util.LinkedHashSet

class HistoryViewModel(
    private val getHistoryUseCase: GeniusHistoryInteractor,
    private val chatGpt4WebRepository: SyncHistoryManager,
    private val chatGptOfficialRepository: MessageRepository,
    private val chatGptWebRepository: TextGenerator,
    private val clientSettingsManager: ChatHistoryStore,
    private val botChatInfoRepository: ChatBotInfoRepository,
    private val deleteHistoryUseCase: GeniusBotChatRepository,
    consumeTokensUseCase: MessageManagerInteractor,
    taskSource: TaskSource,
    private val referralsInteractor: GeniusReferralsInteractor,
    private val analytics: HistoryAnalytics,
    proPlateUseCase: ProPlateUseCase,
    botRepositoryProvider: BotRepositoryProvider,
    private val billingRepository: BillingRepository,
    private val apiManager: ApiManager,
    deepLinkSource: DeepLinkSource,
    private val checkChatLockedUseCase: CheckChatLockedUseCase,
    private val adController: AdController,
    private val chatInteractor: ChatInteractor,
    private val investigatorChatRepository: InvestigatorChatRepository,
    private val gptLiteRepository: GptLiteRepository,
    private val remoteConfigSource: FirebaseRemoteConfigSource,
    private val memorySource: MemorySource,
    themeModeSource: ThemeModeSource,
    private val subscriptionChecker: SubscriptionChecker,
) : ViewModel() {

    private var chatHistoryJob: Job? = null

    private val _loading = MutableStateFlow(false)
    private val _error = MutableStateFlow<ErrorDataModel?>(null)
    val error: StateFlow<ErrorDataModel?> = _error.asStateFlow()

    /**
     * Process-wide: shared by every instance and kept after this ViewModel is cleared. The set
     * keeps insertion order.
     */
    companion object {
        val selectedId: LinkedHashSet<Int> = LinkedHashSet()
        var selectedPosition: Int = -1
    }

    private val _chatItems = MutableStateFlow<List<ChatHistoryItemDataModels>>(emptyList())

    /**
     * combine emits only after all four sources have emitted once; until then collectors see
     * Loading. WhileSubscribed stops upstream when the last collector leaves.
     */
    val state: StateFlow<HistoryUiState> = combine(
        getHistoryUseCase.observeHistory(),
        _loading,
        _chatItems,
        (themeModeSource as GeniusThemeModeSettingsManager).themeMode,
    ) { history, isLoading, chatItems, themeMode ->
        HistoryUiState.Content(history, isLoading, chatItems, themeMode)
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), HistoryUiState.Loading)

    val proPlate = proPlateUseCase(true)

    val musicTasks = (taskSource as GeniusTaskRepository).let { repository ->
        repository.observeTasks(TaskType.MUSIC)
            .stateIn(viewModelScope, SharingStarted.Lazily, repository.initialTasks)
    }

    val bots = (botRepositoryProvider.repository as BotRepository).bots
        .map { bots -> bots.filter { it.isEnabled } }
        .map { BotsState(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, BotsState())

    /**
     * distinctUntilChanged sits before the remote-config check, so that flag is re-read only when
     * the stored setting changes. The initial value uses remote config alone.
     */
    val memoryEnabled = (memorySource as MemoryRepository).store.dataStore.data
        .map { it.memoryEnabled }
        .distinctUntilChanged()
        .map { it && remoteConfigSource.isMemoryEnabled() }
        .stateIn(viewModelScope, SharingStarted.Lazily, remoteConfigSource.isMemoryEnabled())

    /**
     * No replay or buffer, so navigation emitted while nothing collects, including from init, is
     * dropped.
     */
    private val _nav = MutableSharedFlow<HistoryNav>()
    val nav = _nav.asSharedFlow()

    private val _events = MutableSharedFlow<HistoryEvent>()
    val events = _events.asSharedFlow()

    private val _analyticsEvents = MutableSharedFlow<HistoryItemClickEvent>()
    val analyticsEvents = _analyticsEvents.asSharedFlow()

    init {
        initDeepLinks(deepLinkSource as GeniusDeepLinkRepository)
    }

    private fun initDeepLinks(deepLinkRepository: GeniusDeepLinkRepository) {
        // The link is read once, at construction, and cleared before acting so a later instance
        // does not replay it.
        when (val lic = deepLinkRepository.deepLink.value) {
            is ErrorData -> {
                _error.value = ErrorDataModel(lic.message)
                deepLinkRepository.clear()
            }

            is ChatLocked -> {
                deepLinkRepository.clear()
                // Locked chats go through the same lookup and analytics path as a tap; locked
                // history navigates by id without either.
                lic.id?.toLong()?.let { onHistoryClicked(it) }
            }

            is HistoryLocked -> {
                deepLinkRepository.clear()
                lic.id?.toLong()?.let { id ->
                    viewModelScope.launch {
                        _nav.emit(HistoryNav.OpenHistory(id))
                    }
                }
            }

            is Other -> {
                deepLinkRepository.clear()
                viewModelScope.launch {
                    _nav.emit(HistoryNav.DeepLink(lic))
                }
            }

            else -> {}
        }
    }

    fun clearError() {
        _error.value = null
    }

    fun onHistoryClicked(id: Long) {
        viewModelScope.launch {
            // An id with no chat is ignored without any event or navigation.
            val chat = getHistoryUseCase.getChatById(id) ?: return@launch
            // Analytics is emitted before navigation, and a null source skips it.
            toAnalyticsSource(id, chat.type, chat.isWebOwl)?.let { (source, botName) ->
                _analyticsEvents.emit(HistoryItemClickEvent(source, botName))
            }
            _nav.emit(HistoryNav.OpenChat(chat))
        }
    }

    fun refreshChatHistory() {
        // Cancelling the earlier refresh leaves one job driving the loading flag; the new job sets
        // it true again.
        chatHistoryJob?.cancel()
        chatHistoryJob = viewModelScope.launch {
            _loading.value = true
            getHistoryUseCase.refresh()
            _loading.value = false
        }
    }

    suspend fun toAnalyticsSource(
        chatId: Long,
        type: ChatType,
        isWebOwl: Boolean,
    ): Pair<HistoryItemClickEvent.Source, String?>? {
        if (isWebOwl) {
            return HistoryItemClickEvent.Source.WebOwl to null
        }
        // Only bot chats need a lookup; every other chat type maps straight to a source.
        val botChat = when (type.ordinal) {
            0 -> return HistoryItemClickEvent.Source.CommonChat to null
            1, 11, 12 -> return HistoryItemClickEvent.Source.TextToImage to null
            2 -> return HistoryItemClickEvent.Source.SummarizeImage to null
            3 -> return HistoryItemClickEvent.Source.Prompt to null
            4 -> return null
            5 -> return HistoryItemClickEvent.Source.Assistant to null
            6 -> return HistoryItemClickEvent.Source.Storytelling to null
            7, 10 -> return HistoryItemClickEvent.Source.WebSearch to null
            // Only this branch falls through: a null lookup makes the whole call return null, so
            // no click event is sent.
            8 -> botChatInfoRepository.getBotChatInfo(chatId)
            9 -> return HistoryItemClickEvent.Source.DocMaster to null
            13 -> return HistoryItemClickEvent.Source.Unknown to null
            else -> throw NoWhenBranchMatchedException()
        } ?: return null

        // Also keyed on declaration order of the bot type enum; ordinals 5 through 10 all report
        // as BotDeepseek.
        val source = when (botChat.botType.ordinal) {
            0 -> HistoryItemClickEvent.Source.BotGpt4
            1 -> HistoryItemClickEvent.Source.BotClaude
            2 -> HistoryItemClickEvent.Source.BotGpt4Omni
            3 -> HistoryItemClickEvent.Source.BotGemini
            4 -> HistoryItemClickEvent.Source.BotGeminiPro
            5, 6, 7, 8, 9, 10 -> HistoryItemClickEvent.Source.BotDeepseek
            11 -> HistoryItemClickEvent.Source.BotGptO3Mini
            12 -> HistoryItemClickEvent.Source.BotQwen
            13 -> HistoryItemClickEvent.Source.BotKimi
            14 -> HistoryItemClickEvent.Source.BotSonar
            15 -> HistoryItemClickEvent.Source.BotGpt5
            16 -> HistoryItemClickEvent.Source.BotGpt56
            17 -> HistoryItemClickEvent.Source.DeepSearch
            18 -> HistoryItemClickEvent.Source.AiTutor
            19 -> HistoryItemClickEvent.Source.BotCms
            else -> throw NoWhenBranchMatchedException()
        }
        return source to botChat.botName
    }
}
