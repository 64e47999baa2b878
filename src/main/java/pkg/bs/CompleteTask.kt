/*
 * Marks the view model's current task as COMPLETED through the interactor.
 */
package pkg.bs

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus

suspend fun MusicLoadingViewModel.completeTask() {
    interactor.updateStatus(taskId, TaskStatus.COMPLETED)
}
