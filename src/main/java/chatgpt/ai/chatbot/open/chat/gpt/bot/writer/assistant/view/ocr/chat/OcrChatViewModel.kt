/*
 * Builds the OCR chat screen state by merging the OCR message stream, the loading state and the
 * retry flag into one ChatUiState that the UI reads through chatStateFlow. Nothing is emitted
 * until collectMessages starts the merge in viewModelScope. Sending, clearing, feature-lock checks
 * and message actions come from the ChatViewModel base.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.chat

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatDependencies
import chatui.RetryItem
import chatui.StreamingState
import chatui.TypingIndicatorItem
import chatui.WaitingState
import dagger.hilt.android.lifecycle.HiltViewModel
import events.StopStreamingEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.toChatItem
import state.ChatUiState

@HiltViewModel
internal class OcrChatViewModel @Inject constructor(
    private val dependencies: ChatDependencies,
) : ChatViewModel(dependencies, true), FeedbackBreakdownDelegate {
    private val uiState = MutableStateFlow(ChatUiState())

    val chatStateFlow = uiState.asStateFlow()

    /**
     * Wrapping the data source in flow defers observeOcrMessages until collection, and onStart
     * runs onOcrMessagesComplete each time collection begins, before any message arrives.
     */
    private val ocrMessages = flow {
        emitAll(dependencies.dataSource.observeOcrMessages())
    }.onStart {
        onOcrMessagesComplete()
    }

    fun checkInitialMessage() {
        viewModelScope.launch {
            dependencies.dataSource.ensureInitialMessage()
        }
    }

    suspend fun checkIsFeatureLocked(refresh: Boolean) = fetchFeatureLock(refresh = refresh)

    fun collectMessages() {
        // Any new value from the three sources rebuilds the whole item list.
        combine(ocrMessages, loadingState, isRetryVisible) { messages, loading, retryVisible ->
            updateInputState(messages.all { it.isComplete }, false)
            val lastMessage = messages.lastOrNull()
            // The last message is the user's and still waits for an answer
            val typingIndicator = if (lastMessage != null && lastMessage.isFromUser && !lastMessage.isFailed && !lastMessage.isStopped) {
                TypingIndicatorItem(true)
            } else {
                null
            }
            val items = messages.mapIndexed { index, message ->
                if (index == messages.lastIndex && index != 0) {
                    message.toChatItem(loading == StreamingState, settings().chat().value(), messageActions(message, true))
                } else {
                    message.toChatItem(false, settings().chat().value(), messageActions(message, true))
                }
            }.toMutableList()
            if (typingIndicator != null) {
                items.add(typingIndicator)
            }
            // The retry row is always added last, after any typing indicator, with visibility
            // carried as a flag.
            items.add(RetryItem(retryVisible))
            uiState.update {
                // The third field is true only when some message is incomplete and loading is
                // WaitingState.
                it.copy(loading, items, messages.any { message -> !message.isComplete } && loading == WaitingState)
            }
        }.launchIn(viewModelScope)
    }

    suspend fun resetConversation() = clearConversation()

    suspend fun sendMessage(
        input: String,
        isFreeTrialActive: Boolean,
        regenerateMessageId: String?,
        existingMessageId: String?,
        sourceCaseTypeOverride: String?,
    ): Result<Unit> {
        // The interactor's onMessageSent is passed as the callback for the base send logic.
        return sendMessageInternal(
            input,
            isFreeTrialActive,
            regenerateMessageId,
            existingMessageId,
            sourceCaseTypeOverride,
            dependencies.messagingInteractor::onMessageSent,
        )
    }

    fun stopStreaming() {
        viewModelScope.launch {
            // The stop event carries the key from getApiKey and is emitted on the base stopEvents
            // flow.
            val cacheKey = dependencies.dataSource.getApiKey()
            stopEvents.emit(StopStreamingEvent(cacheKey))
        }
    }
}
