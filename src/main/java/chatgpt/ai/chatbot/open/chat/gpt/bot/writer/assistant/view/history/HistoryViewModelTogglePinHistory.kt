/*
 * Toggles a chat's pin and reports the outcome. A true result emits the pinned message and false
 * emits the unpinned one, both on errorMessages. A PinnedChatLimitReachedException fires
 * pinLimitEvents, and any other failure gives the generic error.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.PinnedChatLimitReachedException

internal suspend fun HistoryViewModel.togglePinHistory(chatId: Long) {
    chatInteractor.togglePin(chatId).fold(
        onSuccess = {
            val message = if (it) {
                R.string.history_pinned_message
            } else {
                R.string.history_unpinned_message
            }
            errorMessages.emit(message)
        },
        onFailure = {
            if (it is PinnedChatLimitReachedException) {
                pinLimitEvents.emit(Unit)
            } else {
                errorMessages.emit(R.string.error_something_went_wrong)
            }
        },
    )
}
