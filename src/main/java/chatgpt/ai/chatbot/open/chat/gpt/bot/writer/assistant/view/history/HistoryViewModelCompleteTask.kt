/*
 * Marks the music task with the given id as completed through the music track interactor.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus

internal suspend fun HistoryViewModel.completeTask(taskId: String) {
    musicTrackInteractor.updateStatus(taskId, TaskStatus.COMPLETED)
}
