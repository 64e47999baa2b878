/*
 * Marks the task with the stored id as COMPLETED through the view model's music interactor each
 * time invoke runs.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus

class PromptsViewModelCompleteTask(
    private val viewModel: PromptsViewModel,
    private val taskId: String
) {
    suspend fun invoke() {
        viewModel.musicInteractor.updateTaskStatus(taskId, TaskStatus.COMPLETED)
    }
}
