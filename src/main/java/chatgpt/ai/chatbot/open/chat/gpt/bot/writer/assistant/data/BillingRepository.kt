package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.BillingProductsDetailsBlock
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.GeniusGoogleBillingService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withTimeout
import unnamed.BillingProduct
import unnamed.BillingResponse.Success as BillingSuccess
import unnamed.BillingState
import unnamed.PurchaseResult
import unnamed.QuerySuccess as LoadedResult
import unnamed.TrialOfferLoaded
import unnamed.TrialOfferLoading as Pending

class BillingRepository(
    scope: CoroutineScope,
    @JvmField val billingService: GeniusGoogleBillingService,
) {
    private val billingSource get() = billingService

    /** Whether the store reports a paid subscription. */
    val billingFlow = billingSource.premiumStatusFlow.map { it == PremiumStatus.PREMIUM || it == PremiumStatus.PREMIUM_MAX }
    /**
     * The active purchases are queried again each time a collector starts on this flow, not only
     * on the first collection.
     */
    @JvmField val premiumStatusFlow = billingSource.premiumStatusFlow.onStart { getActiveBillingPurchases() }
    val purchaseFlow = billingSource.purchasesFlow

    /** The plan as the store last reported it. */
    fun getPremiumStatus(): PremiumStatus = billingSource.getPremiumStatus()

    /**
     * Whether a subscription with a free trial is offered (null until the store answers). Lazily
     * starts the upstream at the first subscriber and keeps it running for the life of the scope.
     */
    private val sharedPremiumStatus = billingSource.trialOfferStateFlow.map {
        if (it is Pending) null else (it as? TrialOfferLoaded)?.freeTrialProducts?.isNotEmpty() == true
    }.shareIn(scope, SharingStarted.Lazily, replay = 1)

    val premiumStatusState: SharedFlow<Boolean?> = sharedPremiumStatus

    /**
     * Waits at most timeout for the billing connection. A timeout or any other exception is
     * swallowed, so callers continue even when there is no connection.
     */
    suspend fun awaitBillingConnection(timeout: Duration) {
        try {
            withTimeout(timeout) { billingSource.connectionStateFlow.first { it == BillingState.Connected } }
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
                is LoadedResult -> value.data as List<Purchase>
                else -> null
            }
            else -> null
        }?.also { purchases -> purchases.firstOrNull()?.purchaseToken }

    /** How each purchase the user started ended, as the store reports it. */
    val purchaseResults: SharedFlow<PurchaseResult> = billingService.billingClientHolder.purchaseResults

    /**
     * Opens the store's purchase screen for [productId]. When it cannot open (no store, unknown
     * product), the purchase ends at once with an error.
     */
    suspend fun buy(activity: Activity, productId: String) {
        if (!billingService.launchBuyingFlow(activity, productId)) {
            billingService.billingClientHolder.purchaseResults.emit(PurchaseResult.Error(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE))
        }
    }

    suspend fun getAllProducts(): Result<List<BillingProduct>> = runCatching {
        with(billingSource) {
            // The trial offer state is refreshed only while it is still Pending, so a resolved
            // state is not queried again.
            if (trialOfferStateFlow.value is Pending) refreshTrialOfferState()
            billingClientHolder.withClientOrNull { BillingProductsDetailsBlock(this, BannerType.Html)(it) }.orEmpty()
        }
    }
}
