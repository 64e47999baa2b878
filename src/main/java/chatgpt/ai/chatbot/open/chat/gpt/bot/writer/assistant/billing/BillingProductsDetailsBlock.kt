/*
 * Fetches subscription and in-app product details from Google Play Billing in parallel, turns each
 * into a BillingProduct with a trial length and a price, and caches the list on the billing
 * service. Subscription details come from the service's own query, and in-app details come from a
 * query built from the service's configured SKUs. If either query reports a non-OK result, the
 * error is logged through the service listener under the configured banner type and an empty list
 * is returned, which leaves the cache untouched. On success, the list is stored in
 * billingService.billingProducts before it is returned.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerErrorType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerType

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

import java.time.Period

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import unnamed.BillingProduct
import unnamed.BillingProductDetails as ProductInfo
import unnamed.isOk

class BillingProductsDetailsBlock internal constructor(
    private val billingService: GeniusGoogleBillingService,
    private val bannerType: BannerType,
) {

    suspend operator fun invoke(billingClient: BillingClient): List<BillingProduct> =
        coroutineScope {
            // Both queries start at once. If one throws, coroutineScope cancels the other and
            // rethrows.
            val resultSubsJob = async {
                billingService.querySubscriptionDetails(billingClient)
            }
            val resultInAppsJob = async {
                billingClient.queryProductDetails(
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(
                            billingService.config.skus.map { id ->
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(id)
                                    .setProductType(BillingClient.ProductType.INAPP)
                                    .build()
                            }
                        ).build()
                )
            }

            // awaitAll fails as soon as either deferred fails. Otherwise it returns both results
            // in start order.
            val (resultSubs, resultInApps) = awaitAll(resultSubsJob, resultInAppsJob)

            if (!resultSubs.billingResult.isOk() ||
                !resultInApps.billingResult.isOk()
            ) {
                // When both queries failed, only the subscription response code is logged.
                val responseCode = if (!resultSubs.billingResult.isOk())
                    resultSubs.billingResult.responseCode
                else
                    resultInApps.billingResult.responseCode
                val billingListener = billingService.listener
                billingListener.logBannerError(
                    bannerType,
                    BannerErrorType.ProductList,
                    responseCode,
                )
                // The early return skips the assignment to billingProducts, so any earlier cached
                // list stays in place.
                return@coroutineScope emptyList()
            }

            // Subscriptions come first, then in-app products. A null list from either query counts
            // as empty.
            val productDetailsList = listOf(
                resultSubs.productDetailsList ?: emptyList(),
                resultInApps.productDetailsList ?: emptyList(),
            ).flatten()
                .map { details ->
                    val productId = details.productId
                    val productType = details.productType
                    // A non-null subscriptionOfferDetails marks a subscription. Only its first
                    // offer is read, and an empty offer list throws, failing the whole call.
                    val productInfo = if (details.subscriptionOfferDetails != null) {
                        val subscriptionDetails = details.subscriptionOfferDetails!!
                            .firstOrNull()
                            ?: error("No subscriptionDetails in ProductDetails $details")
                        // The free phase gives the trial length, the first paid phase (or the last one) the price.
                        val productPhase = subscriptionDetails.pricingPhases
                            .pricingPhaseList
                            .firstOrNull { pricingPhase ->
                                pricingPhase.priceAmountMicros == 0L
                            }
                        // If every phase is free, the last phase supplies the price. An empty
                        // phase list makes last() throw.
                        val offerPhase = subscriptionDetails.pricingPhases
                            .pricingPhaseList
                            .firstOrNull { pricingPhase ->
                                pricingPhase.priceAmountMicros != 0L
                            }
                            ?: subscriptionDetails.pricingPhases
                                .pricingPhaseList
                                .last()

                        // Example: with phases [0 micros, P1W] and [4_990_000 micros, P1M], the
                        // trial is 7 days, the price is 4.99, and the period is one month.
                        ProductInfo(
                            details.title,
                            details.description,
                            if (productPhase != null) {
                                // A blank or unparsable ISO-8601 period becomes Period.ZERO
                                // instead of throwing. For example, "P3D" parses to 3 days.
                                if (productPhase.billingPeriod.isBlank()) {
                                    Period.ZERO
                                } else {
                                    runCatching { Period.parse(productPhase.billingPeriod) }
                                        .getOrDefault(Period.ZERO)
                                }
                            } else {
                                // With no free phase, the trial length is zero.
                                Period.ZERO
                            },
                            offerPhase.formattedPrice,
                            offerPhase.priceAmountMicros / 1000_000.0,
                            offerPhase.priceCurrencyCode,
                            if (offerPhase.billingPeriod.isBlank()) {
                                Period.ZERO
                            } else {
                                runCatching { Period.parse(offerPhase.billingPeriod) }
                                    .getOrDefault(Period.ZERO)
                            },
                        )
                    } else {
                        // One-time products have neither a trial nor a billing period, so both are
                        // zero. A product with neither kind of offer details throws.
                        val oneTimePurchaseOfferDetails = details.oneTimePurchaseOfferDetails
                            ?: error("No ProductDetails $details")
                        ProductInfo(
                            details.title,
                            details.description,
                            Period.ZERO,
                            oneTimePurchaseOfferDetails.formattedPrice,
                            oneTimePurchaseOfferDetails.priceAmountMicros / 1000_000.0,
                            oneTimePurchaseOfferDetails.priceCurrencyCode,
                            Period.ZERO,
                        )
                    }

                    BillingProduct(
                        productId,
                        productType,
                        productInfo,
                    )
                }

            // The list is cached on the service only after every product has converted without
            // throwing.
            billingService.billingProducts = productDetailsList
            productDetailsList
        }
}
