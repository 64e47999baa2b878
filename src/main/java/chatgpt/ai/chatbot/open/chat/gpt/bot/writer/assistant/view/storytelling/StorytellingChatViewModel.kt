package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.storytelling

import android.text.SpannedString
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.StorytellingChatInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.StorytellingInteractor
import chatmodel.ChatMessage
import chatmodel.ChatState
import chatstate.ChatUiState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.OutgoingMessage
import unnamed.RenderedData

/**
 * The story chat: the story prompt [StorytellingNavArgs.storytellingId] told part by part in a chat
 * of its own. Its pieces (the Storytelling-ChatViewModel* classes) do the init, the chat flow and
 * the mapping to rows.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class StorytellingChatViewModel(
    args: StorytellingNavArgs,
    val interactor: StorytellingInteractor,
    val chatSessionInteractor: StorytellingChatInteractor,
) : CoreChatViewModel() {

    val storytellingId: Long = args.storytellingId

    /** How many prompt messages the story starts with; their answers come before the loading state shows. */
    var initialMessageCount: Int = 0

    @Suppress("PropertyName")
    val _uiState = MutableStateFlow(ChatUiState(ChatLoadingState.None, emptyList()))

    val uiState: StateFlow<ChatUiState> = _uiState.asStateFlow()

    /** Whether every message of the story is written. */
    val isAllDone = MutableStateFlow(true)

    /** The messages the screen shows, as the chat flow gave them last. */
    var storyMessages: List<ChatMessage> = emptyList()
        private set

    /** The ids of the music messages whose chat the screen opens. */
    val stateFlow = MutableSharedFlow<Long>(extraBufferCapacity = 1)

    init {
        viewModelScope.launch {
            StorytellingChatViewModelInitBlock(this@StorytellingChatViewModel)(this)
            val chats = chatIdState.flatMapLatest { chatId ->
                flow {
                    if (chatId == null) StorytellingChatViewModelChatCollector(this@StorytellingChatViewModel)(this)
                    else StorytellingChatViewModelFlatMapLatest(this@StorytellingChatViewModel)(this, chatId)
                }
            }
            combine(chats, isGenerating) { chatState, isStreaming -> chatState to isStreaming }
                .collect { (chatState, isStreaming) -> StorytellingChatViewModelCollectMessages(this@StorytellingChatViewModel)(chatState, isStreaming) }
        }
        viewModelScope.launch { _uiState.collect { setMessages(it.items) } }
    }

    /** A new chat for the story, which starts with the story prompt's messages. */
    override suspend fun resetConversation() {
        val chatId = interactor.repository.createChat(storytellingId) ?: return
        setCurrentChatId(chatId)
        viewModelScope.launch { StorytellingChatViewModelCheckInitialMessage(this@StorytellingChatViewModel)(this) }
    }

    /** What the user writes goes on the story. */
    override suspend fun sendMessage(message: OutgoingMessage, isFromNative: Boolean): Any? {
        chatIdState.value?.let { chatSessionInteractor.continueStory(it, message.text) }
        return null
    }

    override fun onContinueClick() {
        chatIdState.value?.let { chatSessionInteractor.continueStory(it, null) }
    }

    override fun stopStreaming() {
        super.stopStreaming()
        viewModelScope.launch { StorytellingChatViewModelStopStreaming(this@StorytellingChatViewModel)(this) }
    }

    fun setAllDone(allDone: Boolean) {
        isAllDone.value = allDone
    }

    /** Keeps the messages of the chat [chatId] the screen shows; [isReset] when they start a new chat. */
    fun updateMessages(messages: List<ChatMessage>, chatId: Long, isReset: Boolean) {
        storyMessages = if (isReset || messages.firstOrNull()?.chatId == chatId) messages else emptyList()
    }

    /** The input offers to stop while a part is awaited or still written. */
    fun updateLoadingState(loadingState: ChatLoadingState, messages: List<ChatMessage>) {
        isGenerating.value = loadingState.isLoading() || messages.any { it.isPending }
    }

    /** A story message's text as its row shows it. */
    fun getRenderedData(message: ChatMessage): RenderedData = RenderedData(SpannedString(message.text))
}

/** A flow as the story chat's pieces read it (chatIdState.flow, stateFlow.flow). */
internal val <F : Flow<*>> F.flow: F get() = this
