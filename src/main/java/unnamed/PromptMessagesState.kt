/*
 * Chat prompt state: the messages, which may be null, plus the loading state.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState

data class PromptMessagesState(
    val messages: List<Message2>?,
    val isLoading: ChatLoadingState
)
