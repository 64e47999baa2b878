/*
 * Immutable description of one billing product: display text, a price string plus numeric amount
 * and currency code, and the trial and subscription lengths as Period values.
 */
package unnamed

import java.time.Period

data class BillingProductDetails(
    val title: String,
    val description: String,
    val freeTrailPeriod: Period,
    val price: String,
    val priceAmount: Double,
    val priceCurrencyCode: String,
    val subscriptionPeriod: Period,
) {
    override fun toString() = "BillingProductDetails(title=$title, description=$description, freeTrailPeriod=$freeTrailPeriod, price=$price, priceAmount=$priceAmount, " +
        "priceCurrencyCode=$priceCurrencyCode, subscriptionPeriod=$subscriptionPeriod)"
}
