package utils

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState

/** Loading-state checks of the story chat. */
object CollectionUtils {
    /** True while an answer is awaited or arriving. */
    fun isLoading(loadingState: ChatLoadingState): Boolean = loadingState.isLoading()
}
