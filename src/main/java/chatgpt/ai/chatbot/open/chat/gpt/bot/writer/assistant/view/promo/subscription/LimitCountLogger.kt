/*
 * Logs one analytics event for the limit window being shown. A null subscription type reads the
 * limit value and sends a free-user event. Any other type reads the counter value and sends a
 * pro-user event. Both values come from the subscription repository's local usage data source.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.subscription

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusImageLimitRepository
import unnamed.AmplitudeAnalytics
import unnamed.BaseAnalyticsEvent
import unnamed.ImageLimitAnalytics

class LimitCountLogger(
    private val viewModel: SubscriptionPromoViewModel
) {
    suspend fun logLimitCount() {
        if (viewModel.subscriptionType == null) {
            // Each cast throws ClassCastException unless subscriptionRepository is a
            // GeniusImageLimitRepository, counterRepository is an ImageLimitAnalytics and its
            // analyticsLogger is an AmplitudeAnalytics.
            val count = (viewModel.subscriptionRepository as GeniusImageLimitRepository).localUsageDataSource.getLimitValue()
            val event = BaseAnalyticsEvent("free_user_limit_window_show", true)
            event.params.put("count", count)
            ((viewModel.counterRepository as ImageLimitAnalytics).analyticsLogger as AmplitudeAnalytics).trackIfConsented(event)
        } else {
            val count = (viewModel.subscriptionRepository as GeniusImageLimitRepository).localUsageDataSource.getCounterValue()
            val event = BaseAnalyticsEvent("pro_user_limit_window_action_show", true)
            event.params.put("count", count)
            ((viewModel.counterRepository as ImageLimitAnalytics).analyticsLogger as AmplitudeAnalytics).trackIfConsented(event)
        }
    }
}
