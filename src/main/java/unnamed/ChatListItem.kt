package unnamed

/** One row of a chat's message list; [id] tells rows apart between updates. */
interface ChatListItem {
    val id: Long
}
