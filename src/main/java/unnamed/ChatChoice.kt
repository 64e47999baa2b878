/*
 * Carries one choice from a streamed chat response, an optional delta and an optional finish
 * reason, serializable and compared by value.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FinishReason
import kotlinx.serialization.Serializable

@Serializable
class ChatChoice(
    val delta: ChatChoiceDeltaStreamResponse? = null,
    val finishReason: FinishReason? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatChoice) return false

        // Each field matches only when both are null or both are equal, so a choice with a delta
        // never equals one without.
        if (delta == null) {
            if (other.delta != null) return false
        } else {
            if (delta != other.delta) return false
        }

        if (finishReason == null) {
            if (other.finishReason != null) return false
        } else {
            if (finishReason != other.finishReason) return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = delta?.hashCode() ?: 0
        result = 31 * result + (finishReason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed name is ChatChoiceStreamResponse, not the class name.
        return "ChatChoiceStreamResponse(delta=$delta, finishReason=$finishReason)"
    }
}
