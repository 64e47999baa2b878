package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subscription

import unnamed.BaseAnalyticsEvent

// Runs when the view model is created: updates the deep search popup flag,
// loads the remaining count and logs the limit popup event
internal suspend fun DeepSearchProLimitViewModel.initialize() {
    usageTracker.setLimitPopupWasShown(true)
    // The limit follows the user's plan (the repository reads the premium status).
    count = limitPolicy.getDeepSearchLimit()
    val event = BaseAnalyticsEvent("pro_user_show_limit_deepsearch_show", true)
    // Added after count is assigned, so the logged count is the value just loaded.
    event.params.put("count", count)
    analytics.trackIfConsented(event)
}
