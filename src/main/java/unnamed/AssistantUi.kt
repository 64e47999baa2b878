/*
 * A list item for one assistant, with value-style equality over id, title, lock state, web flag
 * and avatar resource. isActive simply mirrors isLocked. hashCode and toString also include the
 * fixed ic_pro_gem drawable id, which equals never compares.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

class AssistantUi(
    override val id: String,
    val title: String,
    val isLocked: Boolean,
    val avatar: Int,
    val isWebOwl: Boolean
) : AssistantListItem {
    override val isActive = isLocked

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is AssistantUi &&
                id == other.id &&
                title == other.title &&
                isLocked == other.isLocked &&
                isWebOwl == other.isWebOwl &&
                avatar == other.avatar
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + title.hashCode()
        // The same resource id is added for every instance, so objects that are equal under equals
        // still get equal hash codes.
        result = result * 31 + R.drawable.ic_pro_gem
        result = result * 31 + isLocked.hashCode()
        result = result * 31 + isWebOwl.hashCode()
        result = result * 31 + avatar
        return result
    }

    override fun toString(): String {
        return "AssistantUi(id=" + id + ", title=" + title + ", premiumIcon=" + R.drawable.ic_pro_gem +
                ", isLocked=" + isLocked + ", isWebOwl=" + isWebOwl + ", avatar=" + avatar + ")"
    }
}
