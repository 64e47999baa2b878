package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState

/**
 * The title falls back to the new_discover_models string when none is passed.
 */
data class BotMessagesState(
    val titleResId: Int = R.string.new_discover_models,
    val messages: List<Any>,
    val isLoading: ChatLoadingState,
) {
    /** The rows and loading state, under the bot chat's title (BotChatViewModel). */
    constructor(messages: List<Any>, isLoading: ChatLoadingState) : this(R.string.new_discover_models, messages, isLoading)
}
