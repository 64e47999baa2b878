package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots

/**
 * Action to set the permission asked state for a task.
 *
 * @property [viewModel] the ViewModel instance.
 * @property [taskId] the ID of the task to set permission asked for.
 */
private class SetPermissionAskedAction(
    private val viewModel: BotListViewModel,
    private val taskId: String,
) : Action {

    override suspend operator fun invoke() {
        // Only records the asked state for taskId; no prompt is shown by this action.
        viewModel.permissionManager.setPermissionAsked(taskId)
    }
}
