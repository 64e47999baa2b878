/*
 * Immutable chat screen state: messages, loading state, optional initial text, generation flag and
 * optional title resource id.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState

data class PhotoCasesChatState(
    val messages: List<ChatListItem>,
    val isLoading: ChatLoadingState,
    val initialText: String?,
    val isGenerating: Boolean,
    val titleResId: Int?
)
