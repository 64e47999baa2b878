/*
 * Builds a feed-scroll analytics event. Each argument is kept as a property and copied into the
 * inherited params map. The last viewed index is carried as a String, unlike the Int position in
 * CardShownEvent.
 */
package unnamed

// Analytics event for scrolling a feed: feed name, index and id of the last viewed card, and the footer flag.
class FeedScrollEvent(
    rawFeedName: String,
    rawLastIndex: String,
    rawLastId: String,
    rawFooter: Boolean,
) : BaseAnalyticsEvent("feed_scroll", false) {

    val feedNameValue: String
    val lastCardViewedIndex: String
    val lastCardViewedId: String
    val footer: Boolean

    /**
     * All four params are set once at construction, with keys matching the property meanings.
     */
    init {
        feedNameValue = rawFeedName
        lastCardViewedIndex = rawLastIndex
        lastCardViewedId = rawLastId
        footer = rawFooter
        this.params["feed_name"] = rawFeedName
        this.params["last_card_viewed_index"] = rawLastIndex
        this.params["last_card_viewed_id"] = rawLastId
        this.params["footer"] = rawFooter
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedScrollEvent) return false
        return feedNameValue == other.feedNameValue &&
            lastCardViewedIndex == other.lastCardViewedIndex &&
            lastCardViewedId == other.lastCardViewedId &&
            footer == other.footer
    }

    /**
     * The feed-name hash times 31 is mixed with the index string, then with the id string. Finally
     * the footer's Boolean hash is added, which is 1231 for true and 1237 for false on the JVM, so
     * only the footer flag separates two otherwise equal hashes.
     */
    override fun hashCode(): Int {
        val mixed = HashMix.mixString(
            HashMix.mixString(feedNameValue.hashCode() * 31, 31, lastCardViewedIndex),
            31,
            lastCardViewedId,
        )
        return footer.hashCode() + mixed
    }

    override fun toString(): String =
        "FeedScrollEvent(feedNameValue=$feedNameValue, lastCardViewedIndex=$lastCardViewedIndex, lastCardViewedId=$lastCardViewedId, footer=$footer)"
}
