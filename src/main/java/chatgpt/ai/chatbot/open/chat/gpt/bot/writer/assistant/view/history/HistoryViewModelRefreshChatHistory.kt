/*
 * Refreshes the chat history from the repository. loading stays true until the call returns, and a
 * failure emits the refresh error message before loading is cleared.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

internal suspend fun HistoryViewModel.refreshChatHistory() {
    loading.value = true
    chatHistoryRepository.refresh()
        .onSuccess { loading.value = false }
        .onFailure {
            errorMessages.emit(R.string.history_refresh_error)
            loading.value = false
        }
}
