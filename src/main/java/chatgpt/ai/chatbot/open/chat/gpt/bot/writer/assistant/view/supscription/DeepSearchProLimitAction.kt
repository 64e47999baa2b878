/*
 * Marks the pro limit as shown, fetches the limit for the current subscription type, saves it as
 * the view model's count and logs it in an analytics event.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.supscription

import analytics.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope

private fun deepSearchLimitAction(
    viewModel: DeepSearchProLimitViewModel
): suspend CoroutineScope.() -> Unit = {
    viewModel.premiumPreferences.setProLimitShown(true)
    val limitParams = viewModel.limitRepository.getLimits()
    val count = limitParams.limitFor(viewModel.resources.getSubscriptionType())
    viewModel.count = count
    val event = AnalyticsEvent("pro_user_show_limit_deepsearch_show", true)
    event.params.put("count", viewModel.count)
    viewModel
        .analytics
        .logEvent(event)
}
