package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.subscription

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImageLimitRepository
import unnamed.AmplitudeAnalytics
import unnamed.ImageAnalyticsEvent
import unnamed.ImageLimitAnalytics

class LimitCountLogger(
    private val viewModel: SubscriptionPromoViewModel
) {
    /**
     * A null subscriptionType picks the free-user count and event name; any non-null value picks
     * the pro ones. Both casts throw ClassCastException unless the repositories are those concrete
     * types.
     */
    suspend fun logLimitCount() {
        if (viewModel.subscriptionType == null) {
            val count = (viewModel.dateRepository as ImageLimitRepository).limitCounter.getFreeUserCount()
            val event = ImageAnalyticsEvent("free_user_limit_window_show", true)
            event.params.put("count", count)
            ((viewModel.counterRepository as ImageLimitAnalytics).analytics as AmplitudeAnalytics).logEvent(event)
        } else {
            val count = (viewModel.dateRepository as ImageLimitRepository).limitCounter.getProUserCount()
            val event = ImageAnalyticsEvent("pro_user_limit_window_action_show", true)
            event.params.put("count", count)
            ((viewModel.counterRepository as ImageLimitAnalytics).analytics as AmplitudeAnalytics).logEvent(event)
        }
    }
}
