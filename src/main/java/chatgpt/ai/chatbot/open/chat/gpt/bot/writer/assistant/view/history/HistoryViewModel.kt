/*
 * Backs the chat history screen. It merges the stored chat list, the loading flag, the ids hidden
 * during deletes and the premium flag into one list state, and it exposes further streams for
 * music tasks, the memory setting and the memory card. User actions (opening a chat, starting a
 * new chat, refresh, delete, pin and export) run in the view model scope and reach the screen as
 * one-shot navigation, analytics and message events. At construction it reads the deep-link
 * repository once, resets it, and queues the matching navigation or error. Opening a chat emits an
 * analytics source, chosen by chat type and, for bot chats, by bot type, before it sends the chat
 * to the screen.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.HistoryItemClickEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDeepLinkRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTaskRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusHistoryInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.MemoryLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MemoryRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.ProPlateUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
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
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AnalyticsClient
import unnamed.ApiClient
import unnamed.ChatLocked
import unnamed.DeepLinkSource
import unnamed.ErrorData
import unnamed.ErrorDataModel
import unnamed.HistoryLocked
import unnamed.HistoryUiState
import unnamed.NetworkChecker
import unnamed.Other
import unnamed.TaskSource
import java.util.LinkedHashSet

/**
 * Three parameters are cast to concrete classes below: the premium manager, the deep-link source
 * and the task source. Construction therefore needs those exact implementations and throws
 * ClassCastException with any other.
 */
class HistoryViewModel internal constructor(
    private val getHistoryUseCase: ChatsLocalDatasource,
    internal val chatInteractor: ChatInteractor,
    private val memorySource: MemoryRepository,
    private val remoteConfigSource: FirebaseRemoteConfigSource,
    private val premiumManager: ApiClient,
    @JvmField val analyticsClient: AnalyticsClient,
    @JvmField val networkMonitor: NetworkChecker,
    proPlateUseCase: ProPlateUseCase,
    deepLinkSource: DeepLinkSource,
    taskSource: TaskSource,
    // Taken when the list refreshes (the interactor holds the chat engine, which a graph of the history alone lacks).
    private val chatHistoryRepository: Lazy<GeniusHistoryInteractor>,
    // Made with the history screen, as in the first commit: its init runs the account's list sync at each start.
    private val chatGpt4WebRepository: SyncHistoryManager,
) : ViewModel() {

    /**
     * Holds the latest refresh so that a new refreshChatHistory call cancels the one still running
     * before it starts its own.
     */
    private var chatHistoryJob: Job? = null

    private val _loading = MutableStateFlow(false)
    private val _error = MutableStateFlow<ErrorDataModel?>(null)
    val error: StateFlow<ErrorDataModel?> = _error.asStateFlow()
    /**
     * Returns the mutable flow itself rather than a read-only view, so code in this module can set
     * the loading flag directly.
     */
    internal val loading get() = _loading

    /** Chats being deleted: hidden from the list until the delete ends. */
    internal val hiddenIds = MutableStateFlow<List<Long>>(emptyList())

    /** Messages for the user (string resources), such as a failed delete or a pinned chat. */
    internal val errorMessages = MutableSharedFlow<Int>(extraBufferCapacity = 8)
    val messages = errorMessages.asSharedFlow()

    /** Pinning is refused: the backend's pinned-chat limit is reached. */
    internal val pinLimitEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val pinLimit = pinLimitEvents.asSharedFlow()

    /** Whether the assistants' icons are the complete (coloured) set. */
    internal val iconSource = MutableStateFlow(true)

    companion object {
        // Kept in the companion, so the set and the position are shared by every instance and
        // outlive any one view model; LinkedHashSet keeps ids in insertion order.
        val selectedId: LinkedHashSet<Int> = LinkedHashSet()
        var selectedPosition: Int = -1
    }

    /**
     * A change in any of the four sources rebuilds the list, and isPro == true turns a null
     * premium value into false. Upstream work runs on IO. WhileSubscribed() with no timeout stops
     * as soon as the screen stops collecting, and Loading shows until the first combination
     * arrives.
     */
    val state: StateFlow<HistoryUiState> = combine(
        getHistoryUseCase.observeHistory(),
        _loading,
        hiddenIds,
        (premiumManager as GeniusPremiumManager).isPremiumFlow,
    ) { history, isLoading, hidden, isPro ->
        HistoryUiState.Content(buildHistoryState(history, isPro == true, hidden), isLoading)
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), HistoryUiState.Loading)

    val proPlate = proPlateUseCase(true)

    /**
     * Lazily starts collecting at the first subscriber and then keeps running for the rest of the
     * scope's life, starting from an empty list.
     */
    val musicTasks = (taskSource as GeniusTaskRepository).let { repository ->
        repository.observeTasksPendingNotification(TaskType.MUSIC)
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
    }

    /**
     * The stored switch counts as false when unset and is then ANDed with the remote flag, so
     * memory is enabled only when both are on. The initial value is the remote flag alone, so it
     * can read true until the store has been read.
     */
    val memoryEnabled = memorySource.localDataSource.dataStore.data
        .map { it[MemoryLocalDataSource.memoryEnabledKey] ?: false }
        .distinctUntilChanged()
        .map { it && remoteConfigSource.isMemoryEnabled() }
        .stateIn(viewModelScope, SharingStarted.Lazily, remoteConfigSource.isMemoryEnabled())

    /**
     * Buffered until the screen collects it, so navigation sent from init (a pending deep link)
     * reaches the screen once its view starts.
     */
    private val _nav = Channel<HistoryNav>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector and removes it once taken, so two
     * collectors would split the events between them.
     */
    val nav = _nav.receiveAsFlow()

    /**
     * Has no buffer and no replay: with no subscriber an emit is dropped, and with one the emit
     * suspends until it is received.
     */
    private val _analyticsEvents = MutableSharedFlow<HistoryItemClickEvent>()
    val analyticsEvents = _analyticsEvents.asSharedFlow()

    /** Screens the history asks its fragment to open (ExportChatEvent: the share sheet). */
    internal val navigation = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val navigationEvents = navigation.asSharedFlow()

    /** The memory card at the top of the list: shown while memory is on offer and the card is not closed. */
    val memoryHintVisible = memorySource.localDataSource.dataStore.data
        .map { remoteConfigSource.isMemoryEnabled() && it[MemoryLocalDataSource.historyMemoryHintDismissedKey] != true }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    init {
        // Runs once per instance, and the repository's state is read once rather than collected,
        // so a link that arrives later is not handled here.
        initDeepLinks(deepLinkSource as GeniusDeepLinkRepository)
    }

    private fun initDeepLinks(deepLinkRepository: GeniusDeepLinkRepository) {
        // Every handled branch resets the repository, so a later view model will not act on the
        // same link again.
        when (val lic = deepLinkRepository.state.value) {
            is ErrorData -> {
                _error.value = ErrorDataModel(lic.message)
                deepLinkRepository.resetState()
            }

            is ChatLocked -> {
                deepLinkRepository.resetState()
                // A null id opens nothing. Otherwise the link takes the same path as a tap, so the
                // analytics event fires as well.
                lic.id?.toLong()?.let { onHistoryClicked(it) }
            }

            is HistoryLocked -> {
                deepLinkRepository.resetState()
                lic.id?.toLong()?.let { id ->
                    viewModelScope.launch {
                        // send suspends, so it runs in a coroutine; the buffered channel holds the
                        // event until the screen collects it.
                        _nav.send(HistoryNav.OpenHistory(id))
                    }
                }
            }

            is Other -> {
                deepLinkRepository.resetState()
                viewModelScope.launch {
                    _nav.send(HistoryNav.DeepLink(lic))
                }
            }

            else -> {}
        }
    }

    /**
     * StateFlow replays its latest value to each new collector, so until it is cleared the error
     * reaches every collector that subscribes.
     */
    fun clearError() {
        _error.value = null
    }

    /** The new-chat button: the chat tab's chat ends (as GeniusChatRepository.initResetConversation ends it), so the tab opens on a new one. */
    fun onNewChatTap() {
        viewModelScope.launch {
            // Only the last active CHAT-type chat is reset, and only if one exists. The navigation
            // follows in the same coroutine, so the new chat opens after the reset completes.
            getHistoryUseCase.getLastActiveChatIdByChatType(ChatType.CHAT)?.let { getHistoryUseCase.resetConversationById(it, null) }
            _nav.send(HistoryNav.NewChat)
        }
    }

    /** The memory card's close button: the card stays closed. */
    fun onMemoryHintClose() {
        // The stored dismissed key makes memoryHintVisible turn false through its own flow.
        viewModelScope.launch { memorySource.localDataSource.markHistoryMemoryHintDismissed() }
    }

    // Entry points for the Java listeners: each runs its suspend function in the view model scope.
    fun launchDeleteHistory(chatId: Long) = viewModelScope.launch { deleteHistory(chatId) }

    fun launchTogglePinHistory(chatId: Long) = viewModelScope.launch { togglePinHistory(chatId) }

    fun launchExportChat(chatId: Long) = viewModelScope.launch { exportChat(chatId) }

    fun onHistoryClicked(id: Long) {
        viewModelScope.launch {
            // An id that matches no stored chat ends the coroutine quietly, with no analytics and
            // no navigation.
            val chat = getHistoryUseCase.getChatById(id) ?: return@launch
            // Analytics goes before navigation. Because that shared flow is unbuffered, a
            // collecting subscriber delays the navigation until it has taken the event.
            toAnalyticsSource(id, chat.chatType, chat.chatType == ChatType.WEB_OWL)?.let { (source, botName) ->
                _analyticsEvents.emit(HistoryItemClickEvent(source, botName))
            }
            _nav.send(HistoryNav.OpenChat(chat))
        }
    }

    fun refreshChatHistory() {
        // Cancelling an earlier job mid-sync leaves loading true until the new job finishes and
        // sets it false.
        chatHistoryJob?.cancel()
        chatHistoryJob = viewModelScope.launch {
            _loading.value = true
            // Lazy.value builds the interactor at the first refresh rather than at construction.
            chatHistoryRepository.value.syncChatList()
            _loading.value = false
        }
    }

    /**
     * Returns the analytics source and, for bot chats only, the bot constant's name; null means no
     * event is sent. The web-owl flag is checked before the type.
     */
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
            8 -> getHistoryUseCase.getChatById(chatId)?.botType
            9 -> return HistoryItemClickEvent.Source.DocMaster to null
            13 -> return HistoryItemClickEvent.Source.Unknown to null
            else -> throw NoWhenBranchMatchedException()
        } ?: return null

        // Also matches on the ordinal. Constants 5 to 10 share one source, but the name keeps them
        // apart: ordinal 7 gives the same source as 5 paired with its own constant name.
        val source = when (botChat.ordinal) {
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
        return source to botChat.name
    }
}
