package unnamed

/** One row of a chat's message list; [id] tells rows apart between updates. */
interface ChatItem2 {
    val id: Long
}
