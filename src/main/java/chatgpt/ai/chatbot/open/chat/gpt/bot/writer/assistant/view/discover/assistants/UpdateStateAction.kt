package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.assistants

/**
 * Action for updating the state.
 *
 * @property [viewModel] the [AssistantsViewModel] instance.
 */
private class UpdateStateAction(
    private val viewModel: AssistantsViewModel,
) : Action {

    override suspend operator fun invoke() {
        // Each invocation calls updateState again; this action keeps no state of its own.
        viewModel.updateState()
    }
}
