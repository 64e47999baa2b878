package unnamed

/** A spacer row of the chat list, keeping the last message clear of the input. */
data class ChatPartUpdate(
    override val id: Long,
    val isVisible: Boolean,
    val isExpanded: Boolean,
) : ChatListItem
