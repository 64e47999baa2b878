package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus

/**
 * Action to complete a task by updating its status.
 *
 * @property [viewModel] the ViewModel instance.
 * @property [taskId] the ID of the task to complete.
 */
private class CompleteTaskAction(
    private val viewModel: BotListViewModel,
    private val taskId: String,
) : Action {

    override suspend operator fun invoke() {
        // The id is not validated here; an unknown id is left to taskInteractor.
        viewModel.taskInteractor.updateStatus(taskId, TaskStatus.COMPLETED)
    }
}
