/*
 * Shows the active task in the fragment's taskView only when it is a music task; any other type or
 * a null task clears the view.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import tasks.ChatTask

class SetupDataJob5Item(
    private val fragment: DiscoverFragment
) {
    suspend fun run(task: ChatTask?) {
        val taskType = task?.type

        val chatTask = task
        if (taskType == TaskType.MUSIC && chatTask != null) {
            val viewModel = fragment.getDiscoverViewModel()
            viewModel.trackMusicGenerationFinish(chatTask)
            // For a music task, finish tracking runs on every emission. An API_FAILED task is also
            // passed to handleFailedTask by id, but it is still bound to the view.
            if (chatTask.status == TaskStatus.API_FAILED) {
                fragment.getDiscoverViewModel().handleFailedTask(chatTask.id)
            }
            fragment.getBinding().taskView.bind(
                chatTask,
                DiscoverTaskCallback(fragment)
            )
        } else {
            fragment.getBinding().taskView.bind(null, null)
        }
    }
}
