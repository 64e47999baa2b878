/*
 * Sends chat messages and reports their outcome. For photo cases, work is launched on the injected
 * scope: the message goes through the image repository, the loading state is cleared, analytics
 * and answer handling run for success or failure, and the result is pushed into a flow the caller
 * passes in. Logo messages are launched the same way but emit into a new flow that is returned.
 * Text messages are handed to runMessageRequest, which forwards them to the job manager. Each Lazy
 * dependency is resolved only when its value is first read.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.math.MathSolverFinishedEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.photocases.PhotoCasesFinishedEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatGenerationRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusReviewManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ChatMessageSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.WebSearchCounter
import unnamed.ChatJob
import unnamed.Attachment
import unnamed.ImageRepository
import unnamed.MessageWithAttach
import unnamed.SendMessageResult
import unnamed.SimpleChatQuery
import unnamed.TextQuery
import unnamed.MathSolverFinishedTracker
import unnamed.PhotoPickerFinishedLogger
import unnamed.ErrorReporter
import unnamed.ResumableCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.Result
import kotlin.Lazy

class MessageManagerInteractor(
    private val jobManager: ChatJob,
    private val generationLazy: Lazy<ChatGenerationRepository>,
    private val historyLazy: Lazy<GeniusReviewManager>,
    private val cacheLazy: Lazy<WebSearchCounter>,
    private val managerLazy: Lazy<MathSolverFinishedTracker>,
    private val presenterLazy: Lazy<PhotoPickerFinishedLogger>,
    private val ioLazy: Lazy<ImageRepository>,
    private val scope: CoroutineScope
) {

    fun sendInitialMessagePhotoCases(
        chatId: Long,
        resultFlow: MutableStateFlow<Pair<SimpleChatQuery, Result<SendMessageResult>>?>,
        query: String?,
        imageUris: List<String>,
        attachInfo: Attachment,
        callback: ResumableCallback?
    ) {
        // The function returns before sending starts, so callers only learn the result through
        // resultFlow.
        scope.launch {
            // The photo-case type is read once, and both the success and failure branches rely on
            // it; only Math counts as the math solver.
            val featureMode = ioLazy.value.getPhotoCasesType(chatId)
            val isMathSolver = featureMode == PhotoCasesType.Math
            // A null query becomes empty text in the emitted query, while sendPhotoMessage still
            // receives the nullable query.
            val messageQuery = MessageWithAttach(query ?: "", imageUris, attachInfo)
            val installDateTime = ioLazy.value.sendPhotoMessage(
                query,
                imageUris,
                chatId,
                FeatureName.SUMMARIZE_IMAGE,
                attachInfo,
                { onPhotoMessagePrepared(query, attachInfo) },
                { onPhotoMessageSent(chatId) }
            )

            // After a 100 ms pause the loading state is reset to None, whether the send succeeded
            // or failed.
            delay(100)
            jobManager.updateLoadingState(chatId, ChatLoadingState.None)
            installDateTime.onSuccess { newSummaryText ->
                if (isMathSolver) managerLazy.value.track(MathSolverFinishedEvent.Result.Success)
                // With no callback, a success only records the math solver event; the review
                // manager, web search counter and answer handling are skipped.
                if (callback != null) {
                    if (!isMathSolver) {
                        presenterLazy.value.track(PhotoCasesFinishedEvent.PhotoCasesResult.SUCCESS, featureMode)
                    }
                    historyLazy.value.onAnswerReceived()
                    // Only answers that carry track text continue the chat flow
                    if (newSummaryText.isTrackTextSent) {
                        // When the answer includes web image counts, their summed web search total
                        // is added to the counter.
                        newSummaryText.webImagesCount?.let {
                            cacheLazy.value.add(it.sumWebSearchCounts())
                        }
                        // If the chat row cannot be found, the answer is dropped without handling.
                        val chat = jobManager.chatDao.getChatById(chatId)
                        if (chat != null) {
                            handleAnswer(chat, callback, newSummaryText, false, null, null, null, null)
                        }
                    }
                }
            }
            // Math failures are always tracked and handled, but photo-case failures only when a
            // callback exists; for example, a non-math failure with a null callback is only
            // reported.
            installDateTime.onFailure { throwable ->
                ErrorReporter.report(throwable)
                if (isMathSolver) {
                    managerLazy.value.track(MathSolverFinishedEvent.Result.Fail)
                } else if (callback != null) {
                    presenterLazy.value.track(PhotoCasesFinishedEvent.PhotoCasesResult.FAIL, featureMode)
                }
                if (isMathSolver || callback != null) {
                    handleError(throwable)
                }
            }
            // Emitting after both handlers means observers see the result only after tracking and
            // handling have run.
            resultFlow.emit(Pair(messageQuery, installDateTime))
        }
    }

    /**
     * The flow is returned at once holding null and receives the query and result pair once the
     * repository call completes.
     */
    suspend fun sendLogoMessage(chatId: Long, featureName: FeatureName): MutableStateFlow<Pair<SimpleChatQuery, Result<*>>?> {
        val resultFlow = MutableStateFlow<Pair<SimpleChatQuery, Result<*>>?>(null)
        scope.launch {
            // Logo requests carry no user text, so an empty text query is paired with the result.
            val logoQuery = TextQuery("")
            val result = generationLazy.value.sendLogoMessage(chatId, featureName)
            resultFlow.emit(Pair(logoQuery, result))
        }
        return resultFlow
    }

    suspend fun sendMessage(
        chatId: Long,
        query: SimpleChatQuery,
        callback: ResumableCallback?,
        isSecondAttempt: Boolean?,
        isChatBotRequest: Boolean?,
        chatMessageSource: ChatMessageSource?,
        featureName: FeatureName?,
        isWebSearchNeeded: Boolean,
        isFinishedWithError: Boolean
    ): Result<SendMessageResult> {
        // runMessageRequest supplies the message id to the lambda; a null featureName makes
        // requireNotNull throw there with the message "FeatureName is null".
        return runMessageRequest(
            chatId,
            query,
            callback,
            isSecondAttempt,
            isChatBotRequest,
            chatMessageSource,
            isFinishedWithError
        ) { messageId ->
            jobManager.sendMessage(
                query,
                isWebSearchNeeded,
                chatId,
                requireNotNull(featureName) { "FeatureName is null" },
                messageId,
                true
            )
        }
    }
}
