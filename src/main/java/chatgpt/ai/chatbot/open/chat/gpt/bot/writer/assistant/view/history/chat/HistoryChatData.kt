/*
 * Holds a chat session id and an optional shared chat id as a serializable value, with equality,
 * hashing and text form all built from both fields.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import java.io.Serializable

class HistoryChatData(
    val sessionId: Long,
    val sharedChatId: String?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryChatData) return false

        if (sessionId != other.sessionId) return false
        if (sharedChatId != other.sharedChatId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        // A null sharedChatId adds 0, so two instances with equal sessionId and null ids hash the
        // same, matching equals.
        result = 31 * result + (sharedChatId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder()
            .append("HistoryChatData(")
            .append("sessionId=").append(sessionId).append(", ")
            .append("sharedChatId=").append(sharedChatId)
            .append(")")
            .toString()
    }
}
