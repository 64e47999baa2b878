package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.assistants

/**
 * Action for observing premium status changes.
 *
 * @property [viewModel] the [AssistantsViewModel] instance.
 */
private class ObservePremiumFlowAction(
    private val viewModel: AssistantsViewModel,
) : Action {

    /**
     * Completes only after observePremiumFlow returns; anything it throws reaches the caller.
     */
    override suspend operator fun invoke() {
        viewModel.observePremiumFlow()
    }
}
