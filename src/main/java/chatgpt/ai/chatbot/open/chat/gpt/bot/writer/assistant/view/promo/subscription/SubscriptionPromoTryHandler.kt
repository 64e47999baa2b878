package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.subscription

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.subscription_promo.ImageLimitActionEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImageLimitRepository

class SubscriptionPromoTryHandler(
    private val viewModel: SubscriptionPromoViewModel
) {
    /**
     * Logs Upgrade with the matching count but, unlike close, never changes subscriptionState.
     */
    suspend fun onTryButtonClick() {
        if (viewModel.subscriptionType == null) {
            viewModel.counterRepository.logFreeUserLimitAction(
                count = (viewModel.dateRepository as ImageLimitRepository).limitCounter.getFreeUserCount(),
                action = ImageLimitActionEvent.Action.Upgrade
            )
        } else {
            viewModel.counterRepository.logProUserLimitAction(
                count = (viewModel.dateRepository as ImageLimitRepository).limitCounter.getProUserCount(),
                action = ImageLimitActionEvent.Action.Upgrade
            )
        }
    }
}
