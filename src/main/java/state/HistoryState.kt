package state

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import unnamed.ChatSession
import unnamed.ContentItem
import unnamed.TextContentItem

/** No chats yet. */
data class HistoryEmptyState(val isPro: Boolean)

/** The history list: date headers, each followed by its chats. */
data class HistoryState(val isPro: Boolean, val items: List<ContentItem>)

/** A date header (pinned, today, yesterday, last week, older). */
class HistoryHeader(text: Int) : TextContentItem(text)

/**
 * A chat row. [id] is the local chat id the row opens, [isSelected] marks a chat being deleted
 * (shown with a progress until the delete ends).
 */
sealed class DefaultHistoryRow(
    val id: Long,
    private val chatTitle: String,
    val preview: String,
    val remoteId: String,
    val chatType: ChatType,
    val banner: BannerFromUi?,
    private val pinned: Boolean,
    val isSelected: Boolean,
) : ChatSession {
    override fun getSessionId(): Long = id
    override fun getTitle(): String = chatTitle
    override fun getDescription(): String = preview
    override fun isPinned(): Boolean = pinned
    override fun isDeleted(): Boolean = isSelected
    override fun equals(other: Any?) = other is DefaultHistoryRow && other.javaClass == javaClass && other.id == id &&
        other.chatTitle == chatTitle && other.preview == preview && other.pinned == pinned && other.isSelected == isSelected &&
        other.banner == banner
    override fun hashCode() = id.hashCode()
}

class AssistantHistoryItem(
    id: Long, title: String, val iconRes: Int, preview: String, remoteId: String, chatType: ChatType, banner: BannerFromUi?,
    isPinned: Boolean, isSelected: Boolean,
) : DefaultHistoryRow(id, title, preview, remoteId, chatType, banner, isPinned, isSelected)

class PlainHistoryItem(
    id: Long, title: String, preview: String, remoteId: String, chatType: ChatType, banner: BannerFromUi?,
    isPinned: Boolean, isSelected: Boolean,
) : DefaultHistoryRow(id, title, preview, remoteId, chatType, banner, isPinned, isSelected)

class DefaultHistoryItem(
    id: Long, title: String, preview: String, remoteId: String, chatType: ChatType, banner: BannerFromUi?,
    isPinned: Boolean, isSelected: Boolean,
) : DefaultHistoryRow(id, title, preview, remoteId, chatType, banner, isPinned, isSelected)

/** The history screen is asked to share the chat [chatId]. */
data class ExportChatEvent(val chatId: Long)
