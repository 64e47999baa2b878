/*
 * Emits to loadingFlow whatever the repository's stopTask returns for the current task.
 */
package pkg.bs

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TaskRepository

suspend fun MusicLoadingViewModel.stopLoading() {
    loadingFlow.emit((interactor.repository as TaskRepository).stopTask(taskId))
}
