/*
 * Holds one streamed chunk of a chat choice, with an optional piece of answer text and an optional
 * piece of reasoning text. It is serializable with kotlinx.serialization and compared by value.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Представляет данные, пришедшие в потоке
 */
@Serializable
public class ChatChoiceDeltaStreamResponse (
    val content: String? = null,
    val reasoningContent: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatChoiceDeltaStreamResponse) return false
        if (this.content != other.content) return false
        if (this.reasoningContent != other.reasoningContent) return false
        return true
    }

    /**
     * Null fields hash as 0, so an instance with both fields null has hash 0.
     */
    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + (reasoningContent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatChoiceDeltaStreamResponse(" +
                "content=$content" +
                ", reasoningContent=$reasoningContent" +
                ")"
    }
}
