package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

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

class BillingRepository(
    scope: CoroutineScope,
    private val billingSource: BillingService,
    private val skuDetailsProvider: SubscriptionPlans,
    private val analyticsHelper: BannerTracking,
) : AnalyticsEvent, BillingStatusSource {

    private val billingFlow = billingSource.billingFlow
    /**
     * The active purchases are queried again each time a collector starts on this flow, not only
     * on the first collection.
     */
    private val premiumStatusFlow = billingSource.isPremiumFlow.onStart { getActiveBillingPurchases() }
    private val purchaseFlow = billingSource.purchaseFlow

    /**
     * Lazily starts the upstream at the first subscriber and keeps it running for the life of the
     * scope.
     */
    private val sharedPremiumStatus = TransformingFlow(22, billingSource.trialOfferState, this)
        .shareIn(scope, SharingStarted.Lazily)

    val premiumStatusState: SharedFlow<Boolean?> = sharedPremiumStatus

    /**
     * Waits at most timeout for the billing connection. A timeout or any other exception is
     * swallowed, so callers continue even when there is no connection.
     */
    suspend fun awaitBillingConnection(timeout: Duration) {
        try {
            withTimeout(timeout) { billingSource.connectionState() }
        } catch (ignored: Exception) {
            Unit
        }
    }

    /**
     * Returns null unless the query succeeded and its value is a LoadedResult.
     */
    suspend fun getActiveBillingPurchases(): List<Purchase>? =
        when (val result = billingSource.getActiveBillingPurchases()) {
            is BillingSuccess -> when (val value = result.value) {
                is LoadedResult -> value.value
                else -> null
            }
            else -> null
        }?.also { purchases -> purchases.firstOrNull()?.purchaseToken }

    suspend fun getAllProducts(): Result<List<BillingProductDetails>> = runCatching {
        with(billingSource) {
            // The trial offer state is refreshed only while it is still Pending, so a resolved
            // state is not queried again.
            if (trialOfferState.value is Pending) refreshTrialOfferState()
            getBillingProductsDetails(BannerType.Html)
        }
    }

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
