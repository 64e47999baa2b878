package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots

import botlist.BotListState

/**
 * Action that loads the storytellings and the bots and publishes them as the list state.
 *
 * @property [viewModel] the ViewModel instance.
 */
private class BotListViewModel1(
    private val viewModel: BotListViewModel,
) : Action {

    override suspend operator fun invoke() {
        // The loads run in sequence, storytellings first; if either throws, no new state is
        // emitted.
        val storytellings = viewModel.storytellingsInteractor.load().storytellings.items
        val bots = viewModel.botsUseCase.getBots()
        viewModel.botsState.emit(BotListState(storytellings, bots))
    }
}
