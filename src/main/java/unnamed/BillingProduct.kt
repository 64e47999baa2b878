package unnamed

/** A store product with its prices, as the banners show and buy it; skuAndPrice is its product id. */
data class BillingProduct(
    val skuAndPrice: String,
    val productType: String,
    val priceDetail: BillingProductDetails,
)
