/*
 * Enables the given chat in history through the interactor's repository, used as a TaskRepository.
 */
package pkg.bs

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TaskRepository

suspend fun MusicLoadingViewModel.enableChatInHistory(chatId: Long) {
    (interactor.repository as TaskRepository).enableChatInHistory(chatId)
}
