/*
 * Handles the close action by logging a Close action through the counter repository and then
 * setting subscriptionState to true. The action is logged as a free-user action with the limit
 * value when the subscription type is null. Otherwise it is logged as a pro-user action with the
 * counter value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.subscription

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.subscription_promo.ImageLimitActionEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusImageLimitRepository

class SubscriptionPromoCloseHandler(
    private val viewModel: SubscriptionPromoViewModel
) {
    suspend fun onCloseClick() {
        if (viewModel.subscriptionType == null) {
            viewModel.counterRepository.logFreeUserLimitAction(
                (viewModel.subscriptionRepository as GeniusImageLimitRepository).localUsageDataSource.getLimitValue(),
                ImageLimitActionEvent.Action.Close
            )
        } else {
            viewModel.counterRepository.logProUserLimitAction(
                (viewModel.subscriptionRepository as GeniusImageLimitRepository).localUsageDataSource.getCounterValue(),
                ImageLimitActionEvent.Action.Close
            )
        }

        // Runs only after the suspending log call returns, so the state change always follows the
        // logged action.
        viewModel.subscriptionState.value = true
    }
}
