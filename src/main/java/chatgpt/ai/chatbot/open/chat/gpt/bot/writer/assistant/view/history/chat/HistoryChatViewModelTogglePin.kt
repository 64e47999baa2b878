/*
 * Toggles a chat's pin and reports the result as one-off events, with errorEvents reserved for the
 * pinned-chat limit.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.PinnedChatLimitReachedException

suspend fun HistoryChatViewModel.togglePinHistory(chatId: Long) {
    historyInteractor.toggleChatPin(chatId).onSuccess { isPinned ->
        continueSignals.emit(if (isPinned) {
            R.string.history_snackbar_message_pinned
        } else {
            R.string.history_snackbar_message_unpinned
        })
    }.onFailure { error ->
        if (error is PinnedChatLimitReachedException) {
            errorEvents.emit(Unit)
        } else {
            // Any failure other than the limit shows the network error title, whatever its cause.
            continueSignals.emit(R.string.common_network_error_dialog_title)
        }
    }
}
