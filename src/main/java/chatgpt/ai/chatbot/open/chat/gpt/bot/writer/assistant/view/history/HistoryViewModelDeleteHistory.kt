/*
 * Deletes one chat and emits a generic error message if the interactor returns a failure. It then
 * records a delete analytics event whether or not the delete succeeded.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import historyevents.HistoryDeleteEvent
import kotlinx.coroutines.flow.update

internal suspend fun HistoryViewModel.deleteHistory(chatId: Long) {
    // Hide the chat while it is being deleted
    hiddenIds.update { it + chatId }
    chatInteractor.deleteChat(chatId).onFailure {
        errorMessages.emit(R.string.error_something_went_wrong)
    }
    // Runs after success and failure alike, so a failed delete makes the chat visible again.
    hiddenIds.update { it - chatId }
    analyticsClient.trackIfConsented(HistoryDeleteEvent)
}
