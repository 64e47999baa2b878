/*
 * Builds the three plan items the native banner shows from the store's product details. The
 * premium status picks which configured plans are used; after a billing connection wait of up to
 * three seconds and a refresh of a still-loading trial offer, the Native banner's product details
 * are fetched and each plan is matched to its product by id and priced through
 * subscriptionDetails. Any throw after the premium read, including a missing product or offer,
 * comes back as a failed Result. reportSkusConfig sends the configured plans as an analytics
 * event.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

// The native banner's plan lookup, split from BillingRepository (whose connection wait it uses).

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerType
import com.android.billingclient.api.ProductDetails
import kotlin.time.Duration.Companion.seconds
import unnamed.BaseAnalyticsEvent as ActionEvent2
import unnamed.BannerEventTracker
import unnamed.BannerTracking
import unnamed.SerializationHelper
import unnamed.SubscriptionPlanSet
import unnamed.SubscriptionPlans
import unnamed.TrialOfferLoading as Pending
import unnamed.TwoPlanItemState
import unnamed.getPlans
import unnamed.isPremium

class BillingRepositoryNativeBanner(
    private val billingRepository: BillingRepository,
    private val skuDetailsProvider: SubscriptionPlans,
    private val analyticsHelper: BannerTracking,
) {
    /**
     * A getter, so every use reads billingService from the repository again instead of holding one
     * instance.
     */
    private val billingSource get() = billingRepository.billingService

    suspend fun getNativeBannerSubscriptionsDetails(): Result<SubscriptionPlanSet<TwoPlanItemState>> {
        // Evaluated before the guarded block, so a failure here is not wrapped into the result
        val isPremium = billingSource.getPremiumStatus().isPremium()

        return runCatching {
            billingRepository.awaitBillingConnection(3.seconds)

            // The trial offer state is refreshed only while it is still loading, before the
            // product details are read.
            if (billingSource.trialOfferStateFlow.value is Pending) {
                billingSource.refreshTrialOfferState()
            }

            val allDetails = billingSource.getBillingProductsDetails(BannerType.Native)

            with(skuDetailsProvider) {
                reportSkusConfig()
                // The plans configured for the premium status read before the guarded block.
                getPlans(isPremium).run {
                    // A configured plan with no matching product throws, which runCatching turns
                    // into the failed result.
                    val subsFirst = allDetails.firstOrNull { it.productId == first.productId } ?: error("Can't find first subs in all details")
                    val subsSecond = allDetails.firstOrNull { it.productId == second.productId } ?: error("Can't find second subs is all details")
                    val subsThird = allDetails.firstOrNull { it.productId == third.productId } ?: error("Can't find third subs is all details")

                    // Prices are in micros and come from each product's first offer, so a product
                    // without an offer also fails the whole result.
                    val subsFirstPriceMicro = subsFirst.subscriptionDetails.price
                    val subsSecondPriceMicro = subsSecond.subscriptionDetails.price
                    val subsThirdPriceMicro = subsThird.subscriptionDetails.price

                    // Only the first item gets a description and a discount percent, computed from
                    // the first and second plans' prices.
                    SubscriptionPlanSet(
                        TwoPlanItemState(
                            idKey = subsFirst.productId,
                            title = first.title,
                            planDurationName = first.planDurationName,
                            formattedDescription = first.formattedDescription,
                            productPriceAmountMicro = subsFirstPriceMicro,
                            productPriceCurrencyCode = subsFirst.subscriptionDetails.currencyCode,
                            discountPercent = SerializationHelper.calculateDiscountPercent(subsFirstPriceMicro, subsSecondPriceMicro)
                        ),
                        TwoPlanItemState(
                            idKey = subsSecond.productId,
                            title = second.title,
                            planDurationName = second.planDurationName,
                            productPriceAmountMicro = subsSecondPriceMicro,
                            productPriceCurrencyCode = subsSecond.subscriptionDetails.currencyCode,
                        ),
                        TwoPlanItemState(
                            idKey = subsThird.productId,
                            title = third.title,
                            planDurationName = third.planDurationName,
                            productPriceAmountMicro = subsThirdPriceMicro,
                            productPriceCurrencyCode = subsThird.subscriptionDetails.currencyCode,
                        ),
                    )
                }
            }
        }
    }

    fun reportSkusConfig() {
        // Premium status is read again here, on its own, so this report does not depend on the
        // caller's earlier read.
        val configSkus = skuDetailsProvider
            .getPlans(isPremium = billingSource.getPremiumStatus().isPremium())
            .run { arrayOf(first, second, third) }
            .joinToString(";") { "$it" }

        (analyticsHelper as BannerEventTracker).eventSender.trackIfConsented(ActionEvent2("skus_prod", false).apply newEvent@{
            // The plans, each as its string form and joined by semicolons, go under config_value
            // of the skus_prod event, which is sent through trackIfConsented.
            this@newEvent.params["config_value"] = configSkus
        })
    }
}

/** A subscription's price as the store states it: in micros (39_990_000 is 39.99) and its currency. */
class SubscriptionPrice(val price: Long, val currencyCode: String)

/**
 * The price of the product's first offer: its first paid pricing phase (a free trial phase is
 * skipped), as BillingProductsDetailsBlock reads it; a product with no offer throws.
 */
val ProductDetails.subscriptionDetails: SubscriptionPrice
    get() {
        // Null at any step (no offer, no phases) throws, with the product in the message.
        val phases = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
            ?: error("No subscriptionDetails in ProductDetails $this")
        // Phases [0, 39_990_000] give 39_990_000; when every phase is free, such as [0], the last
        // phase is used and the price is 0.
        val phase = phases.firstOrNull { it.priceAmountMicros != 0L } ?: phases.last()
        return SubscriptionPrice(phase.priceAmountMicros, phase.priceCurrencyCode)
    }
