package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

// The native banner's plan lookup, split from BillingRepository; left out with BannerFragment (see README).

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerType
import com.android.billingclient.api.Purchase
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withTimeout
import unnamed.ActionEvent2
import unnamed.AnalyticsEvent
import unnamed.ArrayUtils2
import unnamed.BannerTracking
import unnamed.BillingProductDetails
import unnamed.BillingService
import unnamed.BillingStatusSource
import unnamed.BillingSuccess
import unnamed.LoadedResult
import unnamed.Pending
import unnamed.SerializationHelper
import unnamed.SubscriptionPlanSet
import unnamed.SubscriptionPlans
import unnamed.TransformingFlow
import unnamed.TwoPlanItemState

class BillingRepositoryNativeBanner(
    private val billingSource: GeniusGoogleBillingService,
    private val skuDetailsProvider: SubscriptionPlans,
    private val analyticsHelper: BannerTracking,
) {
    suspend fun getNativeBannerSubscriptionsDetails(): Result<SubscriptionPlanSet> {
        // Evaluated before the guarded block, so a failure here is not wrapped into the result
        val isPremium = ArrayUtils2.isPremium(billingSource.premiumStatus())

        return runCatching {
            // Waits up to 3 seconds for the connection and then carries on whether or not it
            // connected.
            awaitBillingConnection(3.seconds)

            if (billingSource.trialOfferState.value is Pending) {
                billingSource.refreshTrialOfferState()
            }

            val allDetails = billingSource.getBillingProductsDetails(BannerType.Native)

            with(skuDetailsProvider) {
                // Reads the premium status again inside reportSkusConfig, separately from the
                // isPremium value captured above.
                reportSkusConfig()
                getPlans(isPremium).run {
                    // Each of the three configured plans must be found among the fetched product
                    // details. A missing plan throws here, and runCatching turns that into a
                    // failed Result.
                    val subsFirst = allDetails.firstOrNull { it.productId == first.productId } ?: error("Can't find first subs in all details")
                    val subsSecond = allDetails.firstOrNull { it.productId == second.productId } ?: error("Can't find second subs is all details")
                    val subsThird = allDetails.firstOrNull { it.productId == third.productId } ?: error("Can't find third subs is all details")

                    val subsFirstPriceMicro = subsFirst.subscriptionDetails.price
                    val subsSecondPriceMicro = subsSecond.subscriptionDetails.price
                    val subsThirdPriceMicro = subsThird.subscriptionDetails.price

                    // Only the first plan gets a formatted description and a discount percent. The
                    // second and third plans leave those fields at their defaults.
                    SubscriptionPlanSet(
                        TwoPlanItemState(
                            idKey = subsFirst.productId,
                            title = first.title,
                            planDurationName = first.planDurationName,
                            formattedDescription = first.formattedDescription,
                            productPriceAmountMicro = subsFirstPriceMicro,
                            productPriceCurrencyCode = subsFirst.subscriptionDetails.currencyCode,
                            discountPercent = SerializationHelper.calculateDiscountPercent(subsFirstPriceMicro)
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

    /**
     * Sends the three configured plans, joined with ";", as the config_value parameter of a
     * skus_prod event.
     */
    fun reportSkusConfig() {
        val configSkus = skuDetailsProvider
            .getPlans(isPremium = ArrayUtils2.isPremium(billingSource.premiumStatus()))
            .run { arrayOf(first, second, third) }
            .joinToString(";") { "$it" }

        analyticsHelper.eventSender.logEvent(ActionEvent2("skus_prod", false).apply newEvent@{
            this@newEvent.params["config_value"] = configSkus
        })
    }
}
