package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row of the chat message list, bound to one [ChatListItem] at a time. */
abstract class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: ChatListItem)

    /** A partial update; rows that do not handle payloads bind the whole item again. */
    open fun bindPayloads(item: ChatListItem, payloads: MutableList<Any>) = bind(item)

    /** Called when the row is recycled, before it shows another item. */
    open fun unbind() {}
}
