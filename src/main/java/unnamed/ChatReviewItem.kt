package unnamed

/** The "was this answer helpful" row; [onReviewClick] gets the rating tapped. */
class ChatReviewItem(val onReviewClick: (Int) -> Unit) : ChatListItem {
    override val id: Long get() = -28L
}
