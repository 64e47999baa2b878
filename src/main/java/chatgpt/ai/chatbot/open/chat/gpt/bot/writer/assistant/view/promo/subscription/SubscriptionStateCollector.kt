package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.subscription

import unnamed.CompletedResult
import unnamed.Result3

class SubscriptionStateCollector(
    private val viewModel: SubscriptionPromoViewModel
) {
    suspend fun collect(value: Result3) {
        // Only a CompletedResult sets the state; other results leave it unchanged.
        if (value is CompletedResult) {
            viewModel.subscriptionState.value = true
        }
    }
}
