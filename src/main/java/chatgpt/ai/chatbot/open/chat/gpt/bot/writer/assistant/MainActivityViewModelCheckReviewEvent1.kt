/*
 * When the review manager says a startup review is due, waits half a second, logs an analytics
 * event tagged with the received message count, then queues the ShowReview UI event.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusReviewManager
import kotlinx.coroutines.delay
import unnamed.AnalyticsEvent
import unnamed.AnalyticsTrackerImpl
import unnamed.MainActivityUiEvent
import unnamed.NegativeFeedbackRepository
import unnamed.SimpleAnalyticsEvent

internal suspend fun MainActivityViewModel.checkReviewEvent() {
    if ((reviewManager.value as GeniusReviewManager).needToShowStartupReview()) {
        delay(500)
        val feedbackRepository = negativeFeedbackRepository.value as NegativeFeedbackRepository
        val receivedCount = statistics().receivedMessageCount.value.toInt()
        val tracker = feedbackRepository.tracker
        val event: AnalyticsEvent = SimpleAnalyticsEvent("fb_show_review_prod", false)
        // The count goes in as a string under "source", so 12 received messages gives source =
        // "12".
        event.params["source"] = receivedCount.toString()
        (tracker as AnalyticsTrackerImpl).track(event)
        actionDispatcher().enqueue(MainActivityUiEvent.ActionEvent.ShowReview)
    }
}
