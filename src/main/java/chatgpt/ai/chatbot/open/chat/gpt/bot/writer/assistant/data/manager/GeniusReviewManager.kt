package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.review.ReviewLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.FeedbackData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.RateAnswerResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import unnamed.MessageActionUiState
import unnamed.UnitEvent

class GeniusReviewManager(
    private val firebaseSource: FirebaseRemoteConfigSource,
    private val localReviewSource: ReviewLocalDatasource
) : ReviewManager {

    private val rateAnswerState = MutableStateFlow<MessageActionUiState>(UnitEvent)
    val rateAnswerController: Flow<MessageActionUiState> = rateAnswerState.asStateFlow()

    fun setRateAnswerVisible(state: MessageActionUiState) {
        rateAnswerState.value = state
    }

    /**
     * Visible only once retryCount is positive and the received count has reached it. It also
     * needs a page limit of 0 or less, or no answer result yet. With retryCount 5, five messages
     * and no result, this gives true.
     */
    val isRateAnswerVisibleFlow =
        combine(localReviewSource.receivedMessagesCountFlow, localReviewSource.rateAnswerResultFlow) { messagesCount, result ->
            messagesCount >= firebaseSource.getRetryCount() &&
                firebaseSource.getRetryCount() > 0 &&
                (firebaseSource.getPageLimit() <= 0 || result == null)
        }

    /**
     * Recording Ignored hides the prompt afterwards, unless the page limit is 0 or less.
     */
    suspend fun clearRateAnswerIfVisible() {
        if (isRateAnswerVisibleFlow.first()) {
            localReviewSource.setRateAnswerResult(RateAnswerResult.Ignored)
        }
    }

    /** A delivered answer counts toward the prompts; its model is the one a later rating names (a null keeps the last). */
    override suspend fun onBotMessageDelivered(botId: String?) {
        incrementReceivedMessageCount()
        localReviewSource.setLastAnswerFeedbackModel(botId)
    }

    /** The user's answer to the rate-answer prompt (like or dislike). */
    suspend fun setRateAnswerResult(result: RateAnswerResult) = localReviewSource.setRateAnswerResult(result)

    suspend fun incrementReceivedMessageCount() {
        localReviewSource.incrementReceivedMessageCount()
        // The startup counter feeds needToShowStartupReview, and the other counter feeds
        // isRateAnswerVisibleFlow.
        localReviewSource.incrementStartupReceivedMessageCount()
    }

    /**
     * True only when the answer prompt was ignored and the repeat prompt not shown yet (its compiled lambda,
     * ShowRepeatAnswerReviewFlowFunction, negates the flag).
     */
    val showRepeatAnswerReviewFlow =
        combine(localReviewSource.rateAnswerResultFlow, localReviewSource.rateRepeatAgainShownFlow) { result, rateAgainCount ->
            result == RateAnswerResult.Ignored && !rateAgainCount
        }

    /** The repeat prompt is shown once; the rating it asks for names the last answer's model. */
    suspend fun onRepeatAnswerReviewShown(): FeedbackData.RateAnswer {
        localReviewSource.rateRepeatShown()
        return FeedbackData.RateAnswer(localReviewSource.lastAnswerFeedbackModelFlow.first())
    }

    suspend fun needToShowStartupReview(): Boolean {
        val startupReceivedMessages = localReviewSource.startupReceivedMessagesCountFlow.first()
        // The same thresholds as isRateAnswerVisibleFlow apply, but with the startup counter and
        // no check on the answer result.
        return if (startupReceivedMessages < firebaseSource.getRetryCount()) return false
        else if (firebaseSource.getRetryCount() <= 0) return false
        else firebaseSource.getPageLimit() <= 0
    }

    /**
     * This count lives in memory, starts at 0 for each instance, and changes only through
     * bumpReceivedMessageCount.
     */
    val receivedMessageCount = MutableStateFlow(0)

    /**
     * Needs a positive threshold that the in-memory count has reached. The answer must also have
     * been rated with a result other than Ignored, and rate-us not yet shown.
     */
    val isRateUsVisibleFlow =
        combine(
            localReviewSource.rateUsShownFlow,
            localReviewSource.rateAnswerResultFlow,
            receivedMessageCount
        ) { rateUsShown, rateAnswerResult, receivedMessageCount ->
            !rateUsShown &&
                firebaseSource.getRateUsVisibilityCount() > 0 &&
                firebaseSource.getRateUsVisibilityCount() <= receivedMessageCount &&
                rateAnswerResult != null && rateAnswerResult != RateAnswerResult.Ignored
        }

    fun bumpReceivedMessageCount() {
        receivedMessageCount.value = receivedMessageCount.value + 1
    }

    companion object {
        /** The class's stability mark, which the Compose compiler gives each class (read by the use case). */
        @JvmField val STABILITY = 0
    }
}
