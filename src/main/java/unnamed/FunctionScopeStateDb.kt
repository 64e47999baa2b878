/*
 * Value holder for one function scope state row tied to a message, with hand-written equality,
 * hashing and text form over its four fields.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FunctionScopeStateTypeDb

class FunctionScopeStateDb(
    val id: Long,
    val messageId: Long,
    val type: FunctionScopeStateTypeDb,
    val status: String,
) {
    override fun equals(other: Any?) = if (this === other) {
        true
    } else if (other !is FunctionScopeStateDb) {
        false
    } else {
        id == other.id && messageId == other.messageId && type == other.type && status == other.status
    }

    /**
     * Folds the fields with a multiplier of 31 in the order id, messageId, type, status.
     * Reordering these steps changes every hash value.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + messageId.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + status.hashCode()
        return result
    }

    override fun toString() = StringBuilder("FunctionScopeStateDb(id=").append(id).append(", messageId=")
            .append(messageId).append(", type=").append(type).append(", status=").append(status).append(")")
        .toString()
}
