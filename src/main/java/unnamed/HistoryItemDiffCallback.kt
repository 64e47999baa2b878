package unnamed

import androidx.recyclerview.widget.DiffUtil

/** Rows of the history list: a chat is the same row while its id is, a header while its text is. */
object HistoryItemDiffCallback : DiffUtil.ItemCallback<ContentItem>() {
    override fun areItemsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean = when {
        oldItem is ChatSession && newItem is ChatSession -> oldItem.sessionId == newItem.sessionId
        else -> oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean = oldItem == newItem
}
