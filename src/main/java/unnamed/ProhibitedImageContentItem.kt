package unnamed

/** Shown in place of an image answer that was withheld for prohibited content. */
class ProhibitedImageContentItem private constructor() : ChatListItem {
    override val id: Long get() = -29L

    companion object {
        @JvmField
        val instance = ProhibitedImageContentItem()
    }
}
