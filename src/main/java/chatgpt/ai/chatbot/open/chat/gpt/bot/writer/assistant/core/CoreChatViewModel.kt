package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.ChatItem2
import unnamed.ChatMessage3
import unnamed.InputButtonState
import unnamed.NormalMessage
import unnamed.TextInputMode
import unnamed.VoiceInputMode

/**
 * The part every chat screen's view model shares: the chat being shown, the rows of its message
 * list, the input's state, and sending, stopping and resetting. Each chat kind says how a message
 * is sent and where its conversation is kept.
 */
abstract class CoreChatViewModel : ViewModel() {

    private val mutableCurrentChatId = MutableStateFlow<Long?>(null)

    /** The chat on screen, or null before one is opened or created. */
    val currentChatId: StateFlow<Long?> = mutableCurrentChatId.asStateFlow()

    fun setCurrentChatId(chatId: Long?) {
        mutableCurrentChatId.value = chatId
    }

    open fun onChatCreated(chatId: Long) = setCurrentChatId(chatId)

    open val isChatEnabled: Boolean
        get() = true

    val isChatMode = MutableStateFlow(false)

    val isAssistantMode = MutableStateFlow(false)

    /** How the text of the next message was entered. */
    var textInputSource: TextInputSource = TextInputSource.Keyboard

    var inputSource: TextInputSource
        get() = textInputSource
        set(value) {
            textInputSource = value
        }

    /** The rows of the message list. */
    val messagesUi = MutableStateFlow<List<ChatItem2>>(emptyList())

    fun setMessages(items: List<ChatItem2>) {
        messagesUi.value = items
    }

    /** True while an answer is awaited or arriving; the input then offers to stop it. */
    val isGenerating = MutableStateFlow(false)

    /** The text in the input, as the user types it. */
    val inputText = MutableStateFlow("")

    /**
     * The input's button: send once there is text to send, the microphone otherwise. While an
     * answer is generated nothing new can be sent.
     */
    val userInputButtonState: StateFlow<InputButtonState> = combine(inputText, isGenerating) { text, generating ->
        InputButtonState(if (text.isBlank()) VoiceInputMode(false) else TextInputMode, enabled = !generating)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, InputButtonState(VoiceInputMode(false), true))

    private val mutableEvents = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    /** One-off effects for the screen, such as a message to show. */
    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    fun emitEffect(effect: Any) {
        mutableEvents.tryEmit(effect)
    }

    /** The screen became visible. */
    open fun onStart() {}

    open fun startObserving() {}

    open fun stopObserving() {}

    /** The send button: blank text is not sent. */
    fun onSendClick(text: String) {
        val question = text.trim()
        if (question.isEmpty()) return
        viewModelScope.launch { submitMessage(NormalMessage(question), false) }
    }

    /** Sends [message] in the current chat; a failure goes to [handleError]. */
    open suspend fun submitMessage(message: ChatMessage3, isFromNative: Boolean) {
        onMessageSendStart()
        try {
            sendMessage(message, isFromNative)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(message, e)
        }
    }

    abstract suspend fun sendMessage(message: ChatMessage3, isFromNative: Boolean)

    open fun onMessageSendStart() {}

    /** Shows why [message] could not be answered. */
    open suspend fun handleError(message: ChatMessage3, it: Throwable) {
        emitEffect(ChatError(message, it))
    }

    /** The stop button: the answer being generated stops where it is. */
    open fun stopStreaming() {
        isGenerating.value = false
    }

    /** Starts the conversation over. */
    open suspend fun resetConversation() {}

    /** The reset button asks first. */
    open fun onRefreshClicked() {
        emitEffect(ResetRequested)
    }

    fun resetChat() {
        viewModelScope.launch {
            resetConversation()
            trackRefreshConfirmed()
        }
    }

    fun onResetChatCancelled() = trackRefreshCancelled()

    open fun trackRefreshConfirmed() {}

    open fun trackRefreshCancelled() {}

    open fun onOcrTap() {}

    open fun onReasoningClick(messageId: Long, expanded: Boolean) {}

    open fun toggleFollowUpQuestionsState() {}

    /** A tapped follow-up question is sent as the next question. */
    open fun onFollowUpQuestionClick(question: String) = onSendClick(question)

    /** The sending of a message failed. */
    data class ChatError(val message: ChatMessage3, val error: Throwable)

    /** The user asked to start the conversation over. */
    object ResetRequested
}
