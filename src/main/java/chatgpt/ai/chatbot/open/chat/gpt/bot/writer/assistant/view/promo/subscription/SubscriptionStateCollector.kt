package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.subscription


class SubscriptionStateCollector(
    private val viewModel: SubscriptionPromoViewModel
) {
    suspend fun collect(value: Boolean) {
        // Only a premium status sets the state; a free one leaves it unchanged.
        if (value) {
            viewModel.subscriptionState.value = true
        }
    }
}
