/*
 * Plain data holder for one SKU's price strings, currency and optional per-week fields.
 */
package unnamed

data class SubscriptionInfoUi(
    val sku: String,
    val pricedText: Int,
    val price: String,
    val currency: String,
    val perWeekLabelText: Int?,
    val perWeekPrice: String?
)
