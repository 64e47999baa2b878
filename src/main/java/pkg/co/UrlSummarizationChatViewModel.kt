/*
 * Runs the URL summary chat. The stored summary seeds the chat store, and a collector maps the
 * store's messages to rows whenever the messages or the generating flag change. sendMessage
 * streams each answer into a placeholder message and records its own job, so stopStreaming can
 * cancel it. In every outcome it resets the generating flag and the loading state.
 */
package pkg.co

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SummarizationRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.chat.ChatRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.chat.sendQuestion
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ImageLoadingStateUi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import model.IdleState
import model.Loading
import ui.ChatState
import unnamed.ChatContextEntity
import unnamed.OutgoingMessage
import unnamed.ChatUiMapper
import unnamed.FunctionData
import unnamed.RenderedData
import unnamed.TextItem

/**
 * The URL summary chat: the link's summary (kept by [summarizationRepository] since the loading
 * screen) opens the conversation, and each follow-up question goes to the backend with the
 * conversation so far. The conversation lives in [chatStore] while the screen is open.
 */
class UrlSummarizationChatViewModel(
    private val summarizationRepository: SummarizationRepository,
    private val chatRemoteDatasource: ChatRemoteDatasource,
    val chatStore: ChatStore,
) : CoreChatViewModel() {

    private val mutableChatState = MutableStateFlow(ChatState())

    val chatState: StateFlow<ChatState> = mutableChatState

    private var answerJob: Job? = null

    init {
        // The summary's second component opens the chat as an answer, and with no summary the chat
        // starts empty. It is added before the collector starts, so the first rows already include
        // it.
        summarizationRepository.summary.value?.let { (_, summary) -> chatStore.add(summary, isAnswer = true) }
        viewModelScope.launch {
            // Combining with isGenerating maps every row again when generation starts or stops,
            // even if no message changed, so each row's loading flag follows it. Only the last
            // index gets isLastItem.
            chatStore.messages.combine(isGenerating) { messages, _ -> messages }.collect { messages ->
                val rows = messages.mapIndexed { i, message ->
                    ChatUiMapper.mapChatItem(
                        message, isChatLoading = isGenerating.value, hasInfoState = false,
                        isLastItem = i == messages.lastIndex, imageLoadingState = ImageLoadingStateUi.None,
                        isFreePlus = false, rendered = RenderedData(), viewActions = emptyList(),
                        isAdIntermediate = false, hasShare = false,
                    )
                }
                setMessages(rows)
                mutableChatState.update { it.copy(messages = rows) }
            }
        }
    }

    /** The question and its answer, streamed in; a failed question stays, marked as not sent. */
    override suspend fun sendMessage(message: OutgoingMessage, isFromNative: Boolean) {
        val questionId = chatStore.add(message.text, isAnswer = false)
        // The context is taken after the question is added and before the empty placeholder is,
        // and blank texts are dropped. With summary, Q1, A1 and Q2, the context holds those four.
        val context = chatStore.messages.value.filter { it.text.isNotBlank() }
        val answerId = chatStore.add("", isAnswer = true, status = ChatMessageStatus.Processing)
        // This is the job running sendMessage itself, so stopStreaming cancels the whole send,
        // which lands in the CancellationException branch.
        answerJob = currentCoroutineContext().job
        isGenerating.value = true
        collectLoadingState(Loading, mutableChatState)
        val answer = StringBuilder()
        try {
            chatRemoteDatasource.sendQuestion(
                null, ChatContextEntity(context), FunctionData(emptyList(), null), MAX_CONTEXT_MESSAGES,
                STREAM_ROUTE, FeatureName.SUMMARIZE_URL,
            ).collect { item ->
                if (item is TextItem && item.message.isNotEmpty()) {
                    // Chunks accumulate, and each time the whole text so far replaces the
                    // placeholder's text. Empty and non-text items are skipped.
                    answer.append(item.message)
                    chatStore.update(answerId, answer.toString(), ChatMessageStatus.Processing)
                }
            }
            chatStore.update(answerId, answer.toString(), ChatMessageStatus.Completed)
        } catch (e: CancellationException) {
            // A stop keeps the partial answer, marked Stopped. Rethrowing lets the cancellation
            // finish.
            chatStore.update(answerId, answer.toString(), ChatMessageStatus.Stopped)
            throw e
        } catch (e: Throwable) {
            // On failure the placeholder is removed and the question is marked Error, then the
            // error goes on to the caller.
            chatStore.remove(answerId)
            chatStore.update(questionId, message.text, ChatMessageStatus.Error)
            throw e
        } finally {
            // Runs on success, stop and failure alike, so the flag and the loading state are
            // always reset.
            isGenerating.value = false
            collectLoadingState(IdleState, mutableChatState)
        }
    }

    override fun stopStreaming() {
        // answerJob is never cleared, so after an answer ends this cancels a completed job, which
        // does nothing.
        answerJob?.cancel()
        super.stopStreaming()
    }

    /** The summary is dropped; the next link starts anew. */
    fun clearSummarizationChat() = summarizationRepository.clearSummary()

    private companion object {
        const val MAX_CONTEXT_MESSAGES = 20
        const val STREAM_ROUTE = "/v4/chats/stream"
    }
}
