/*
 * Serializable purchase option with a duration, prices, a duration rate and optional trial
 * details, each nullable and defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable as SerialModel

@SerialModel
data class BannerOptionData(
    val duration: Int? = null,
    val durationType: String? = null,
    val price: String? = null,
    val ratedPrice: String? = null,
    val durationRate: Float? = null,
    val trialAvailable: Boolean? = null,
    val trialDuration: Int? = null,
    val trialDurationType: String? = null
)
