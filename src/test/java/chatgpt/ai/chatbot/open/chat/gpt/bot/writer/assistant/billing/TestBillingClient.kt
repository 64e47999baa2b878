/*
 * Stands in for the Play BillingClient with fixed, synchronous answers. startConnection moves to
 * CONNECTED and reports OK to the listener before it returns. The purchase and product queries
 * then pass the constructor's lists straight to their listeners, whatever the parameters ask for.
 * Starting a billing flow reports USER_CANCELED, acknowledging reports OK, feature checks report
 * FEATURE_NOT_SUPPORTED, and in-app messages need no action. The other calls throw
 * UnsupportedOperationException. The companion builds the library's own result, product-details
 * and purchase objects, so tests can describe offers and owned subscriptions.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing

import android.app.Activity
import com.android.billingclient.api.*

/**
 * A billing client for tests: it connects, reports as owned only the purchases the test sets, and offers only the
 * subscriptions the test sets ([products], whichever are asked for).
 */
class TestBillingClient(
    private val purchases: List<Purchase>,
    private val countryCode: String? = null,
    private val products: List<ProductDetails> = emptyList(),
) : BillingClient() {
    // The state starts DISCONNECTED, so isReady is false until startConnection. After
    // endConnection it is CLOSED until startConnection runs again.
    private var state = ConnectionState.DISCONNECTED

    override fun startConnection(listener: BillingClientStateListener) {
        state = ConnectionState.CONNECTED
        // The listener runs on the caller's thread before startConnection returns, with no posting
        // or delay.
        listener.onBillingSetupFinished(result(BillingResponseCode.OK))
    }

    override fun isReady() = state == ConnectionState.CONNECTED
    override fun getConnectionState() = state
    override fun endConnection() { state = ConnectionState.CLOSED }

    // The params, including the product type, are ignored. Every query gets the same purchases
    // list.
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases)

    // Every requested id gets the whole products list. A query for two ids when products is empty
    // gets an empty list with code OK.
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        listener.onProductDetailsResponse(result(BillingResponseCode.OK), products)

    // The result comes back directly and no purchases-updated listener is called, so no purchase
    // is ever completed here.
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams) = result(BillingResponseCode.USER_CANCELED)
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK))

    // Every feature name gets FEATURE_NOT_SUPPORTED.
    override fun isFeatureSupported(feature: String) = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = unsupported()
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = unsupported()
    /** An unpaid store has no subscription message (such as a grace period's) to show. */
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener): BillingResult {
        // The listener is called at once with NO_ACTION_NEEDED and a null purchase token.
        l.onInAppMessageResponse(InAppMessageResult(InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED, null))
        return result(BillingResponseCode.OK)
    }
    override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = unsupported()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = unsupported()
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = unsupported()
    /** The store's country, when the test names one (the config's constructor is the library's own). */
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) {
        // When no country was given, this throws before the listener is called. With "US", the
        // config is built from {"countryCode":"US"}.
        val code = countryCode ?: unsupported()
        // Setting isAccessible allows the constructor to be called even though it is not public.
        val config = BillingConfig::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }.newInstance("""{"countryCode":"$code"}""")
        l.onBillingConfigResponse(result(BillingResponseCode.OK), config)
    }
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = unsupported()
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = unsupported()
    override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = unsupported()
    override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = unsupported()
    override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = unsupported()
    // querySkuDetailsAsync and its types are deprecated in the library, and the override is still
    // required.
    @Suppress("DEPRECATION")
    override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = unsupported()

    // Because it returns Nothing, one helper can satisfy overrides of any return type.
    private fun unsupported(): Nothing = throw UnsupportedOperationException()

    // subscription gives one base plan. With a trial, a free phase (0 micros, recurrenceMode 2,
    // one cycle) comes before the paid phase (recurrenceMode 1, cycle count 0). For example,
    // subscription("p", 4_990_000, trial = "P3D") is free for P3D, then 4.99 USD every P1W.
    // purchase gives a purchased (state 0), unacknowledged, auto-renewing subscription with token
    // "token-" plus the product id.
    companion object {
        // Only the response code is set on the result.
        fun result(code: Int): BillingResult = BillingResult.newBuilder().setResponseCode(code).build()

        /**
         * A subscription the store offers at [priceMicros] a [period], after a free [trial] when one is named (the
         * details' constructor is the library's own).
         */
        fun subscription(productId: String, priceMicros: Long, period: String = "P1W", trial: String? = null): ProductDetails =
            ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(
                """{"productId":"$productId","type":"subs","title":"$productId","name":"$productId","description":"",
                "subscriptionOfferDetails":[{"basePlanId":"base","offerIdToken":"offer-$productId","offerTags":[],
                "pricingPhases":[${trial?.let { """{"priceAmountMicros":0,"priceCurrencyCode":"USD","formattedPrice":"Free",
                "billingPeriod":"$it","recurrenceMode":2,"billingCycleCount":1},""" }.orEmpty()}{"priceAmountMicros":$priceMicros,"priceCurrencyCode":"USD","formattedPrice":"${'$'}x",
                "billingPeriod":"$period","recurrenceMode":1,"billingCycleCount":0}]}]}"""
            )

        /** A bought subscription as the store describes it (not signed: the app's key check refuses it). */
        fun purchase(productId: String) = Purchase(
            """{"orderId":"GPA.1","packageName":"app","productId":"$productId","purchaseTime":1,"purchaseState":0,"purchaseToken":"token-$productId","acknowledged":false,"autoRenewing":true}""",
            "c2lnbmF0dXJl"
        )
    }
}
