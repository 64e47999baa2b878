/*
 * Handles a thumbs up or down on an image message. It records the rating through the history
 * interactor and tracks it in analytics. A like then opens the review prompt, while a dislike
 * opens a feedback form.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent.Source
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.FeedbackData
import unnamed.DislikeTextData
import unnamed.OpenReview

internal class OnRateImageClickAction(
    private val viewModel: HistoryChatViewModel,
    private val chatId: Long,
    private val isUp: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.onUserInteraction()

        // A null source from the interactor becomes an empty string for both analytics and the
        // feedback data.
        val source = viewModel.historyInteractor.rateImageMessage(viewModel.awaitFirstChatId(), chatId, isUp) ?: ""
        viewModel.analytics.track(Source.HistoryChat, source, isUp)
        if (isUp) {
            viewModel.reviewManager.setRateAnswerVisible(OpenReview)
        } else {
            viewModel.reviewManager.setRateAnswerVisible(DislikeTextData(FeedbackData.RateImage(Source.HistoryChat, source)))
        }
    }
}
