package unnamed

import androidx.recyclerview.widget.DiffUtil

/** Chat rows are the same row when their class and id match, and unchanged when they are equal. */
object ChatItemDiffCallback : DiffUtil.ItemCallback<ChatListItem>() {
    override fun areItemsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean =
        oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean = oldItem == newItem
}
