/*
 * Product option with a product id, optional duration and price fields, and trial availability
 * along with the trial's own duration.
 */
package unnamed

data class OptionWithTrial(
    override val productId: String,
    val duration: Int?,
    val durationType: String?,
    val price: String?,
    val ratedPrice: String?,
    val durationRate: Float?,
    val trialAvailable: Boolean,
    val trialDuration: Int?,
    val trialDurationType: String?,
) : ProductIdProvider
