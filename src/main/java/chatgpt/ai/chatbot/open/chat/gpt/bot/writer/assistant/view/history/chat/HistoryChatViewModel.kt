package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.toImageMessageUi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ChatJobManager
import unnamed.ChatMessage
import unnamed.ChatMessage3
import unnamed.ChatRecord
import unnamed.HistoryMessagesState
import unnamed.InputChatOrigin
import java.util.ArrayList

/**
 * Screen for one saved chat, or for a shared chat that is cloned first. The chat id comes from
 * historyChatData or from the clone result, and every chat-bound call waits for it.
 */
class HistoryChatViewModel(
    private val historyChatData: HistoryChatData,
    private val messageRepository: ChatRepository,
    private val sharedChatApi: SyncHistoryManager,
    private val messageSender: MessageManagerInteractor,
    private val jobManager: ChatJobManager,
) : CoreChatViewModel() {

    private val chatIdState = currentChatId

    private fun onNewChatId(chatId: Long) = setCurrentChatId(chatId)

    // This flow is cold, so each collector below subscribes to observeChat on its own.
    // flatMapLatest drops the old chat when the id changes.
    private val chatBotState: Flow<ChatRecord> = chatIdState.filterNotNull()
        .flatMapLatest { messageRepository.observeChat(it) }
        .filterNotNull()
        .map { it.chat }

    private val loadingState = MutableStateFlow(
        HistoryMessagesState(ChatLoadingState.None, emptyList(), "", false)
    )

    val loadingStateFlow: StateFlow<HistoryMessagesState> = loadingState.asStateFlow()

    private val errorEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val errorEventsFlow: SharedFlow<Unit> = errorEvents.asSharedFlow()

    private val supportedChatTypes: Array<ChatType> = arrayOf(ChatType.CHAT, ChatType.ASSISTANT)
    private var syncJob: Job? = null

    init {
        // A shared chat has no local id yet. Its id is set only when cloneSharedChat succeeds.
        if (historyChatData.sharedChatId == null) {
            onNewChatId(historyChatData.sessionId)
        }

        // Loading starts as shown and is cleared once syncHistory finishes, whether or not the
        // clone succeeded.
        setLoading(true)
        syncHistory()

        viewModelScope.launch {
            observeChatStateLoop()
        }

        viewModelScope.launch {
            collectMessagesLoop()
        }

        collectMessages()
    }

    /**
     * Brings the chat's messages from the backend (a shared chat is cloned into the account first);
     * a failure shows the sync error, whose retry calls this again.
     */
    fun syncHistory() {
        // Only one clone runs at a time, because a previous sync is cancelled before a new one
        // starts.
        syncJob?.cancel()
        syncJob = viewModelScope.launch {
            val sharedChatId = historyChatData.sharedChatId
            if (sharedChatId != null && chatIdState.value == null) {
                if (cloneSharedChat(sharedChatId).isFailure) return@launch setLoading(false)
            }
            sharedChatApi.syncMessagesByChatId(awaitFirstChatId()).onFailure { onMessagesSyncError() }
            setLoading(false)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        loadingState.update { it.copy(isLoaderVisible = isLoading) }
    }

    override fun stopStreaming() {
        // The base class stops first, then the repository stops streaming for this chat once its
        // id is known.
        super.stopStreaming()
        viewModelScope.launch {
            messageRepository.cancelStreaming(chatBotState.first().chatType)
        }
    }

    private fun collectMessages() {
        chatIdState.filterNotNull()
            .flatMapLatest { id ->
                combine(chatBotState, messageRepository.getChatWithMessagesFlow(id).filterNotNull(), isGenerating) { chat, state, _ ->
                    val items = ArrayList(state.messages)
                    val mapped = mapChatMessages(chat, items)
                    loadingState.update {
                        it.copy(messages = items)
                    }
                    setMessages(mapped)
                }
            }
            .launchIn(viewModelScope)
    }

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

    fun onMessagesSyncError() {
        viewModelScope.launch {
            onMessagesSyncErrorLoop()
        }
    }

    private suspend fun onMessagesSyncErrorLoop() {
        errorEvents.emit(Unit)
    }

    /** The rows of the chat's messages; the last finished answer offers to regenerate. */
    fun mapChatMessages(
        ai: ChatRecord,
        items: ArrayList<ChatMessage>,
    ): List<unnamed.ChatItem2> {
        val lastAnswer = items.lastOrNull { it.isAnswer }?.id
        return items.filter { !it.isHidden }.map { it.toImageMessageUi(ai.chatType in supportedChatTypes && it.id == lastAnswer && !isGenerating.value) }
    }

    override suspend fun sendMessage(
        message: ChatMessage3,
        isFromNative: Boolean,
    ) {
        val chatId = awaitFirstChatId()
        val chatType = chatBotState.first().chatType

        // These types are refused: the failure goes to handleError.
        if (chatType in listOf(ChatType.UNKNOWN, ChatType.PROMPT, ChatType.STORYTELLING)) {
            throw IllegalStateException("Unable to send message for $chatType")
        }
        isGenerating.value = true
        try {
            val resultFlow = jobManager.resultFlowFor(chatId)
            resultFlow.value = null
            messageSender.sendMessage(
                chatId,
                message,
                InputChatOrigin(inputSource),
                featureName = FeatureName.HISTORY,
            )
            resultFlow.filterNotNull().first().result.exceptionOrNull()?.let { throw it }
        } finally {
            isGenerating.value = false
        }
    }

    /** A regenerate under the last answer asks for it again. */
    override suspend fun regenerateMessage(messageId: Long, text: String?) {
        isGenerating.value = true
        try {
            messageRepository.regenerateAnswer(awaitFirstChatId(), FeatureName.HISTORY)
        } finally {
            isGenerating.value = false
        }
    }

    suspend fun awaitFirstChatId(): Long {
        // Suspends until a non-null id is set. For a shared chat that happens only after a clone
        // that succeeds and returns a non-null id.
        return chatIdState.filterNotNull().first()
    }

    suspend fun cloneSharedChat(historyChatId: String?): Result<Unit> {
        loadingState.update {
            it.copy(isLoaderVisible = true)
        }

        // A null id is sent as an empty string. The loader is hidden on both outcomes, and map
        // drops the new id from the returned Result.
        return sharedChatApi.cloneSharedChat(historyChatId ?: "")
            .onSuccess { newHistoryChatId ->
                loadingState.update {
                    it.copy(isLoaderVisible = false)
                }

                // A successful clone without an id leaves the chat id unset.
                newHistoryChatId?.let {
                    onNewChatId(it)
                }
            }
            .onFailure {
                loadingState.update {
                    it.copy(isLoaderVisible = false)
                }

                // Emits on errorEventsFlow so the UI can report the failed sync.
                onMessagesSyncError()
            }
            .map { }
    }
}
