/*
 * Waits 500 ms once the rate-answer prompt becomes visible, logs the shown event through the view
 * model and the review tracker, then emits Shown on the local review source.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.ReviewTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.RateAnswerResult

import kotlinx.coroutines.delay

private suspend fun ChatViewModel.onRateAnswerVisibleChanged(isVisible: Boolean) {
    if (!isVisible) return
    delay(500L)
    trackReviewRateAnswerShown()
    reviewTracker.trackRateAnswerShown(ReviewTracker.Placement.Chat)
    chatManager.localReviewSource.emit(RateAnswerResult.Shown)
}
