package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Why an answer's stream stopped, as a chunk's `finishReason` names it (serial names as the tree's serializer lists them). */
@Serializable
enum class FinishReason {
    @SerialName("stop") STOP,
    @SerialName("length") LENGTH,
    @SerialName("function_call") FUNCTION_CALL,
    @SerialName("content_filter") CONTENT_FILTER,
}
