/*
 * Logs an Upgrade action for the try button, with the same split as the close handler. A null
 * subscription type logs the limit value as a free-user action, and any other type logs the
 * counter value as a pro-user action.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.subscription

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.subscription_promo.ImageLimitActionEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusImageLimitRepository

class SubscriptionPromoTryHandler(
    private val viewModel: SubscriptionPromoViewModel
) {
    /**
     * Unlike onCloseClick, this leaves subscriptionState unchanged. The cast throws unless
     * subscriptionRepository is a GeniusImageLimitRepository.
     */
    suspend fun onTryButtonClick() {
        if (viewModel.subscriptionType == null) {
            viewModel.counterRepository.logFreeUserLimitAction(
                (viewModel.subscriptionRepository as GeniusImageLimitRepository).localUsageDataSource.getLimitValue(),
                ImageLimitActionEvent.Action.Upgrade
            )
        } else {
            viewModel.counterRepository.logProUserLimitAction(
                (viewModel.subscriptionRepository as GeniusImageLimitRepository).localUsageDataSource.getCounterValue(),
                ImageLimitActionEvent.Action.Upgrade
            )
        }
    }
}
