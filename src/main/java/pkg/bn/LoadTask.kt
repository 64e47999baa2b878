/*
 * Fetches the task for this view model's taskId through the task repository.
 */
package pkg.bn

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TaskRepository

suspend fun MusicGenerationChatViewModel.loadTask() {
    val taskRepository = musicTaskInteractor.taskRepository as TaskRepository
    taskRepository.fetchTask(taskId)
}
