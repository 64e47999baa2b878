package unnamed

import androidx.recyclerview.widget.DiffUtil

/** Chat rows are the same row when their class and id match, and unchanged when they are equal. */
object ChatItemDiffCallback : DiffUtil.ItemCallback<ChatItem2>() {
    override fun areItemsTheSame(oldItem: ChatItem2, newItem: ChatItem2): Boolean =
        oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ChatItem2, newItem: ChatItem2): Boolean = oldItem == newItem
}
