package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType

/**
 * Input for one generation: the prompt shown to the user, the prompt sent with the
 * request, and a callback run when tracking starts.
 */
data class GenerationParams(
    val chatType: ChatType,
    val visiblePrompt: String,
    val requestPrompt: String,
    val onStartTracking: () -> Unit,
)
