/*
 * Emits a max-user-message-limit exceeded reason on the view model's free-message events.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import reasons.MaxFreeMessagesExceedReason

internal suspend fun emitMaxUserMessageExceeded(viewModel: CoreChatViewModel) {
    viewModel.maxFreeMessagesExceedEvents.emit(MaxFreeMessagesExceedReason.MAX_USER_MESSAGE_LIMIT_EXCEEDED)
}
