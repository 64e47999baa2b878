/*
 * Value holder for one subscription offer: its sku, Int priced-text values for the non-trial,
 * trial and per-week cases, price strings and currency. A shorter constructor covers offers with
 * no per-week figures. equals, hashCode and toString are written out field by field over all seven
 * properties, in declaration order.
 */
package unnamed

internal class SubscriptionDetails(
    val sku: String,
    val pricedTextForNonTrial: Int,
    val pricedTextForTrial: Int?,
    val pricedTextPerWeek: Int?,
    val price: String,
    val pricePerWeek: String?,
    val currency: String,
) {
    /**
     * The per-week text and per-week price both become null here, while pricedTextForTrial keeps
     * the value passed in, which may itself be null.
     */
    constructor(
        sku: String,
        pricedTextForNonTrial: Int,
        pricedTextForTrial: Int?,
        price: String,
        currency: String,
    ) : this(
        sku = sku,
        pricedTextForNonTrial = pricedTextForNonTrial,
        pricedTextForTrial = pricedTextForTrial,
        pricedTextPerWeek = null,
        price = price,
        pricePerWeek = null,
        currency = currency,
    )

    /**
     * Compares this instance with the specified object for structural equality.
     *
     * @param other the other object.
     */
    override fun equals(other: Any?): Boolean {
        // After the same-instance shortcut, each field is compared with ==, so two nullable fields
        // match when both are null.
        if (this === other) return true
        if (other !is SubscriptionDetails) return false
        if (sku != other.sku) return false
        if (pricedTextForNonTrial != other.pricedTextForNonTrial) return false
        if (pricedTextForTrial != other.pricedTextForTrial) return false
        if (pricedTextPerWeek != other.pricedTextPerWeek) return false
        if (price != other.price) return false
        if (pricePerWeek != other.pricePerWeek) return false
        if (currency != other.currency) return false
        return true
    }

    /**
     * Returns a hash code value for the object.
     */
    override fun hashCode(): Int {
        var result = sku.hashCode()
        result = result * 31 + pricedTextForNonTrial.hashCode()
        // A null field contributes 0, consistent with equals treating two nulls as equal. Each
        // step multiplies by 31, so swapping two field values usually changes the hash.
        result = result * 31 + (pricedTextForTrial?.hashCode() ?: 0)
        result = result * 31 + (pricedTextPerWeek?.hashCode() ?: 0)
        result = result * 31 + price.hashCode()
        result = result * 31 + (pricePerWeek?.hashCode() ?: 0)
        result = result * 31 + currency.hashCode()
        return result
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        // Null fields print as the text null, e.g. an offer built with the short constructor shows
        // pricePerWeek=null.
        return "SubscriptionDetails(sku=" + sku + ", pricedTextForNonTrial=" + pricedTextForNonTrial + ", pricedTextForTrial=" + pricedTextForTrial + ", pricedTextPerWeek=" + pricedTextPerWeek + ", price=" + price + ", pricePerWeek=" + pricePerWeek + ", currency=" + currency + ")"
    }
}
