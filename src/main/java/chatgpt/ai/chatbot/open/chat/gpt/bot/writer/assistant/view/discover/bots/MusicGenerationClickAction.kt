/*
 * Turns the current music task's status into a navigation event and emits it on the view model's
 * musicNavigation flow, so a single click goes to creation, chat, or nowhere.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.MusicGenerationNavigation

/**
 * Action to handle the click event of music generation.
 *
 * @property [viewModel] the ViewModel instance.
 */
private class MusicGenerationClickAction(
    private val viewModel: BotListViewModel,
) : Action {

    override suspend operator fun invoke() {
        // A missing task state gives null, which is handled like a finished task.
        val status = viewModel.taskRepository.taskState.value?.status
        val navEvent = when (status) {
            null, TaskStatus.FAILED, TaskStatus.COMPLETED, TaskStatus.ERROR_GENERATE,
            TaskStatus.RETRY_GENERATE -> MusicGenerationNavigation.TO_CREATION

            TaskStatus.STARTED -> MusicGenerationNavigation.TO_CHAT

            // While a task is processing or creating, the click only reports DISABLED.
            TaskStatus.PROCESSING, TaskStatus.CREATING -> MusicGenerationNavigation.DISABLED
        }
        viewModel.musicNavigation.emit(navEvent)
    }
}
