package unnamed

/** The follow-up questions offered under the last answer; a tap sends one. */
data class FollowUpMessage(
    val contentLength: Int,
    val questions: List<String>,
    val shouldAutoScroll: Boolean,
) : ChatListItem {
    override val id: Long get() = -27L

    /** Questions not seen yet slide in; ones shown before appear at once. */
    val shouldAnimate: Boolean get() = shouldAutoScroll
}
