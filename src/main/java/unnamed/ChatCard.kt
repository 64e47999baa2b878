/*
 * Holds one chat-list entry with value equality. Two cards are equal exactly when all eight
 * properties match, and the hash code combines the same eight properties, so equal cards hash
 * alike.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.LockType

class ChatCard (
    override val id: Long,
    override val title: String,
    override val lastTimeChangedDate: Long,
    override val formattedDate: String,
    override val sessionId: Long,
    override val chatType: ChatType,
    override val lockType: LockType?,
    override val isPinned: Boolean,
) : ChatCardModel {

    /**
     * Compares every property; a null lockType matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatCard) return false
        return id == other.id && title == other.title && lastTimeChangedDate == other.lastTimeChangedDate &&
            formattedDate == other.formattedDate && sessionId == other.sessionId && chatType == other.chatType &&
            lockType == other.lockType && isPinned == other.isPinned
    }

    /**
     * Folds each property in declaration order with multiplier 31, using 0 for a null lockType,
     * which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + lastTimeChangedDate.hashCode()
        result = result * 31 + formattedDate.hashCode()
        result = result * 31 + sessionId.hashCode()
        result = result * 31 + chatType.hashCode()
        result = result * 31 + (lockType?.hashCode() ?: 0)
        result = result * 31 + isPinned.hashCode()
        return result
    }

    /**
     * Prints every property under the label WebOwlCard.
     */
    override fun toString(): String =
        "WebOwlCard(id=$id, title=$title, lastTimeChangedDate=$lastTimeChangedDate, formattedDate=$formattedDate, " +
            "sessionId=$sessionId, chatType=$chatType, lockType=$lockType, isPinned=$isPinned)"
}
