/*
 * Immutable snapshot of a chat history screen: loading state, message items, title, loader
 * visibility, and whether the copy hint is shown, which defaults to false.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState

data class HistoryMessagesState(
    val loadingState: ChatLoadingState,
    val messages: List<ChatListItem>,
    val title: String,
    val isLoaderVisible: Boolean,
    val showChatCopyHint: Boolean = false,
) {
    /**
     * Hashes all five fields in the same order that toString prints them, so it agrees with the
     * generated equals.
     */
    override fun hashCode(): Int {
        var result = loadingState.hashCode()
        result = result * 31 + messages.hashCode()
        result = result * 31 + showChatCopyHint.hashCode()
        result = result * 31 + title.hashCode()
        return result * 31 + isLoaderVisible.hashCode()
    }

    override fun toString(): String {
        return "HistoryMessagesState(loadingState=$loadingState, messages=$messages, showChatCopyHint=$showChatCopyHint, title=$title, isLoaderVisible=$isLoaderVisible)"
    }
}
