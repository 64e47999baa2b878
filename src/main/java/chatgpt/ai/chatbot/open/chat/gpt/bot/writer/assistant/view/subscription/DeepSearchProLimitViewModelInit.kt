package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subscription

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DeepSearchLimitsRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DeepSearchPopupRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.PremiumManager
import unnamed.AnalyticsEvent
import unnamed.DefaultAnalyticsTracker
import unnamed.DefaultEventLogger
import unnamed.SimpleAnalyticsEvent

// Runs when the view model is created: updates the deep search popup flag,
// loads the remaining count and logs the limit popup event
internal suspend fun DeepSearchProLimitViewModel.initialize() {
    (shouldShowDeepSearchLimitPopupSource as DeepSearchPopupRepository).popupStore.save(true)
    val limits = (remoteDataSource as DeepSearchLimitsRepository).limitsStore.getLimits()
    // The remaining count differs for premium and non-premium users.
    remainingCount = limits.remainingFor((premiumManager as PremiumManager).isPremium())
    val event: AnalyticsEvent = SimpleAnalyticsEvent("pro_user_show_limit_deepsearch_show", true)
    // Added after remainingCount is assigned, so the logged count is the value just loaded.
    event.params.put("count", remainingCount)
    ((subscriptionOffers as DefaultAnalyticsTracker).logger as DefaultEventLogger).log(event)
}
