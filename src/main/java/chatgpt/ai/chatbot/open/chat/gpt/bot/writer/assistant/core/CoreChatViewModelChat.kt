/*
 * Decides whether a missing chat should trigger the view model's unavailable handling, using an
 * atomic flag to track whether that handling was just done.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatAvailabilityRepository

import session.ChatSession

internal object CoreChatViewModelChat {
    suspend fun run(viewModel: CoreChatViewModel, chat: ChatSession?) {
        if (chat != null) {
            // A present chat clears the flag, so the next missing chat is checked again.
            viewModel.isUnavailableHandled.set(false)
            return
        } else {
            val mission = (viewModel.chatAvailability.value as ChatAvailabilityRepository).isAvailable()
            // When available, or the flag was already set, the flag is cleared and nothing runs;
            // otherwise getAndSet leaves it true before the handler is called.
            if (mission || viewModel.isUnavailableHandled.getAndSet(true)) {
                viewModel.isUnavailableHandled.set(false)
                return
            } else {
                viewModel.handleChatUnavailable()
            }
        }
    }
}
