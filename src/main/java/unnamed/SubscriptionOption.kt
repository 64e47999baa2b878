/*
 * A subscription option keyed by productId, which is its only non-nullable field.
 */
package unnamed

/**
 * A subscription option offered for purchase.
 */
data class SubscriptionOption(
    override val productId: String,
    val duration: Int?,
    val durationType: String?,
    val price: String?,
    val ratedPrice: String?,
    val durationRate: Float?,
) : ProductIdProvider {
    /**
     * Prints every field under the name Option instead of the class name.
     */
    override fun toString(): String =
        "Option(productId=$productId, duration=$duration, durationType=$durationType, price=$price, " +
            "ratedPrice=$ratedPrice, durationRate=$durationRate)"
}
