/*
 * Chat list item holding a listener, with fixed id -101 and never selectable.
 */
package unnamed

data class ChatReview(val listener: Function1<Any?, Unit>) : ChatItem {
    override val id: Long get() = -101L

    override val isSelectable: Boolean get() = false
}
