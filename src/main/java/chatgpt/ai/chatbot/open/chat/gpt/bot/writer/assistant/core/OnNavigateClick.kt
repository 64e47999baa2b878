/*
 * Turns a message id into a scroll request for the chat through the navigation handler.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

internal suspend fun CoreChatViewModel.onNavigateClick(messageId: String) {
    val result = navigationHandler.resolveNavigation(messageId)
    // A null resolution emits nothing.
    if (result != null) {
        _scrollToMessage.emit(result)
    }
}
