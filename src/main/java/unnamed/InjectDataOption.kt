package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import org.json.JSONObject

/**
 * A product a banner page lists in its injectdata object: one-time products under "inapps",
 * subscriptions under "subscriptions". The app fills in the store's prices before sending the
 * object back to the page.
 */
sealed interface InjectDataOption {
    val productId: String

    @Serializable
    data class Product(
        override val productId: String,
        val isSelected: Boolean = false,
        val substitutePrice: String? = null,
        val originalPrice: String? = null,
        val percentOfSale: Int? = null,
    ) : InjectDataOption

    @Serializable
    data class Subscription(
        override val productId: String,
        val isSelected: Boolean = false,
        val subscriptionOptionType: String? = null,
        val substitutePrice: String? = null,
        val originalPrice: String? = null,
        val isGetFree: Boolean? = null,
        val trialPeriod: Int? = null,
        val didShowTrial: Boolean? = null,
    ) : InjectDataOption
}

/**
 * The discount, in whole percent, of [originalPrice] against the option's crossed-out
 * substitutePrice; null when either is missing or not a price.
 */
fun InjectDataOption.Product.substituteAndDiscount(originalPrice: String): Int? {
    val was = substitutePrice?.priceValue() ?: return null
    val now = originalPrice.priceValue() ?: return null
    if (was <= 0.0) return null
    return Math.round((1.0 - now / was) * 100.0).toInt()
}

private fun String.priceValue(): Double? = filter { it.isDigit() || it == '.' }.toDoubleOrNull()

/** Reads and writes the injectdata lists a banner page exchanges with the app. */
class InjectDataParser(private val json: Json = Json { ignoreUnknownKeys = true; explicitNulls = false }) {
    fun parseProducts(key: String, jsonObject: JSONObject): List<InjectDataOption> {
        val array = jsonObject.optJSONArray(key)?.toString() ?: return emptyList()
        return if (key == "subscriptions") {
            json.decodeFromString(ListSerializer(InjectDataOption.Subscription.serializer()), array)
        } else {
            json.decodeFromString(ListSerializer(InjectDataOption.Product.serializer()), array)
        }
    }

    fun toJson(options: List<InjectDataOption>): JsonElement = json.parseToJsonElement(
        options.joinToString(",", "[", "]") {
            when (it) {
                is InjectDataOption.Product -> json.encodeToString(InjectDataOption.Product.serializer(), it)
                is InjectDataOption.Subscription -> json.encodeToString(InjectDataOption.Subscription.serializer(), it)
            }
        }
    )
}
