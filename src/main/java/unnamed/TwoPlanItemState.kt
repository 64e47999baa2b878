package unnamed

import java.math.BigDecimal

/**
 * One plan of the native banner as the plan lookup (BillingRepositoryNativeBanner) builds it: the
 * store's product id, the plan's texts (string resources of its RemoteSubscription) and the
 * store's price in micros with its currency. BannerViewModel reads it as an offer, under the names
 * below.
 */
data class TwoPlanItemState(
    val idKey: String,
    val title: Int,
    val planDurationName: Int?,
    val formattedDescription: Int? = null,
    val productPriceAmountMicro: Long,
    val productPriceCurrencyCode: String,
    val discountPercent: Int? = null,
) {
    val sku: String get() = idKey
    val currency: String get() = productPriceCurrencyCode

    /** The price in the currency's units: 39_990_000 micros is "39.99". */
    val price: String get() = BigDecimal.valueOf(productPriceAmountMicro, 6).stripTrailingZeros().toPlainString()

    /** The plan's text without a trial. */
    val trialDays: Int get() = title

    /** The plan's text with its free trial; null for a plan shown without one. */
    val pricedTextForTrial: Int? get() = formattedDescription
    val pricedTextPerWeek: Int? get() = planDurationName

    /** No plan of the lookup carries a weekly price of its own. */
    val pricePerWeek: String? get() = null
}

/** The three plans as the native banner's view model names them: the two offers and the trial offer. */
typealias SubscriptionOffers = SubscriptionPlanSet<TwoPlanItemState>

val SubscriptionOffers.firstOffer: TwoPlanItemState get() = first
val SubscriptionOffers.secondOffer: TwoPlanItemState get() = second
val SubscriptionOffers.trialOffer: TwoPlanItemState get() = third

/** The plans the banners offer: the max plans to a premium user (an upgrade), else the default ones. */
@Suppress("UNCHECKED_CAST")
fun SubscriptionPlans.getPlans(isPremium: Boolean): SubscriptionPlanSet<RemoteSubscription> =
    getPlanSet(isPremium) as SubscriptionPlanSet<RemoteSubscription>

object SerializationHelper {
    /**
     * How much lower [priceMicros] is than [comparedMicros], in whole percent; null when it is not
     * lower.
     */
    fun calculateDiscountPercent(priceMicros: Long, comparedMicros: Long): Int? =
        if (comparedMicros <= 0L || priceMicros >= comparedMicros) null
        else Math.round((1.0 - priceMicros.toDouble() / comparedMicros) * 100.0).toInt()
}
