/*
 * Builds a card-impression analytics event. Each constructor argument is kept as a read-only
 * property and also copied into the inherited params map under a snake_case key.
 */
package unnamed

// Analytics event for a card shown in a feed: feed name, card id and the card's position.
class CardShownEvent(
    rawPositionIndex: Int,
    rawFeedName: String,
    rawCardId: String,
) : BaseAnalyticsEvent("card_shown", false) {

    val feedNameValue: String
    val cardId: String
    val positionIndex: Int

    /**
     * Properties and params get the same three values here, so at construction the map matches
     * what equals and hashCode compare.
     */
    init {
        feedNameValue = rawFeedName
        cardId = rawCardId
        positionIndex = rawPositionIndex
        this.params["feed_name"] = rawFeedName
        this.params["card_id"] = rawCardId
        this.params["position_index"] = rawPositionIndex
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardShownEvent) return false
        return feedNameValue == other.feedNameValue &&
            cardId == other.cardId &&
            positionIndex == other.positionIndex
    }

    override fun hashCode(): Int {
        // Equal events hash equally, because only the three fields compared in equals feed the
        // hash.
        val mixed = HashMix.mixString(feedNameValue.hashCode() * 31, 31, cardId)
        return positionIndex.hashCode() + mixed
    }

    override fun toString(): String =
        "CardShownEvent(feedNameValue=$feedNameValue, cardId=$cardId, positionIndex=$positionIndex)"
}
