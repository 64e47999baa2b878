package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots

/**
 * Action to navigate to a task in music.
 *
 * @property [viewModel] the ViewModel instance.
 * @property [taskId] the ID of the task to navigate to.
 */
private class NavigateToMusicAction(
    private val viewModel: BotListViewModel,
    private val taskId: String,
) : Action {

    override suspend operator fun invoke() {
        // If the id cannot be resolved to a task, nothing is emitted and no navigation happens.
        val fetchedId = viewModel.taskInteractor.fetchTaskId(taskId) ?: return
        viewModel.navigateToMusic.emit(fetchedId)
    }
}
