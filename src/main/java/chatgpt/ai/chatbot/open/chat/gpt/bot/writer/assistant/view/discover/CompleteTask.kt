/*
 * Marks a task completed by passing its id and TaskStatus.COMPLETED to the music interactor's
 * updateTaskStatus.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus

    suspend fun DiscoverViewModel.completeTask(taskId: String) {
        musicInteractor.value.updateTaskStatus(taskId, TaskStatus.COMPLETED)
    }
