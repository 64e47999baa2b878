/*
 * Wraps a Play Billing client holder to track the user's subscription tier, verify and acknowledge
 * purchases, load subscription product details and start purchase or upgrade flows. The init block
 * connects the holder, mirrors its connection state and reacts to each purchases update. For each
 * update it verifies and acknowledges every PURCHASED item, then requests a premium check. Check
 * requests go through a debounced shared flow, so bursts of purchase updates or getPremiumStatus
 * calls collapse into one subscription query that sets PREMIUM_MAX, PREMIUM or FREE. Client access
 * goes through withClient, which yields ClientSuccess or ClientFailure, or withClientOrNull, whose
 * null result is logged as a disconnection.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing

import android.app.Activity
import android.os.SystemClock
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerErrorType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.PremiumCheckErrorType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.PurchaseErrorType
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import kotlin.coroutines.resume
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ChatSettingsRepository
import unnamed.ChatUseCaseSource
import unnamed.BillingResponse.Error as ClientFailure
import unnamed.BillingResponse.Success as ClientSuccess
import unnamed.CrashLogManager
import unnamed.EventAgent
import unnamed.IdleConnectionState
import unnamed.PurchaseStore
import unnamed.QueryError
import unnamed.QuerySuccess
import unnamed.BillingError.ServiceDisconnected
import unnamed.BillingProduct
import unnamed.TrialOfferLoaded
import unnamed.TrialOfferLoading
import unnamed.TrialOfferState
import unnamed.TrialOfferUnavailable
import unnamed.SubscriptionPlans
import unnamed.isOk

/**
 * Every collector started here is launched in scope, so cancelling scope stops purchase handling,
 * premium checks and connection mirroring for this instance.
 */
class GeniusGoogleBillingService(
    private val scope: CoroutineScope,
    internal val config: SubscriptionPlans,
    internal val listener: PurchaseStore,
    internal val billingClientHolder: BillingClientHolder,
    chatSettingsRepository: ChatSettingsRepository,
) : ChatUseCaseSource {

    /**
     * Product details from the last successful query in getBillingProductsDetails. Null or empty
     * means the next call asks the store again.
     */
    private var productDetailsCache: ArrayList<ProductDetails>? = null

    /** The products the last BillingProductsDetailsBlock query found, subscriptions first. */
    var billingProducts: List<BillingProduct> = emptyList()

    /**
     * Holds whatever connection state the holder last emitted, starting at IdleConnectionState
     * until the first emission.
     */
    private val _billingConnectorFlow = MutableStateFlow<Any>(IdleConnectionState)

    val connectionStateFlow = _billingConnectorFlow.asStateFlow()

    val purchasesFlow = billingClientHolder.purchases
    /**
     * Last tier written by checkPremiumPurchases. It stays UNDEFINED until a purchase query
     * succeeds.
     */
    private val _premiumStatusFlow = MutableStateFlow(PremiumStatus.UNDEFINED)

    /**
     * Started eagerly so value is current even with no collectors, which getPremiumStatus relies
     * on when it reads the value synchronously. forcePremium comes from flowOf(false), so each
     * emitted status is the value of _premiumStatusFlow.
     */
    private val premiumStatus = combine(flowOf(false), _premiumStatusFlow) { forcePremium, status ->
        if (forcePremium) PremiumStatus.PREMIUM else status
    }.stateIn(scope, SharingStarted.Eagerly, PremiumStatus.UNDEFINED)

    /** The store's view of the user's plan, as it changes. */
    val premiumStatusFlow get() = premiumStatus
    /**
     * With no replay and an unbounded extra buffer, emit never suspends the caller, so purchase
     * handling and getPremiumStatus do not wait on a check in progress.
     */
    private val premiumCheckAction =
        MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = Int.MAX_VALUE)
    /**
     * Elapsed-realtime timestamp written by checkPremiumPurchases after a successful query or a
     * ServiceDisconnected failure.
     */
    private var lastCheckTime = 0L

    /**
     * Starts at TrialOfferLoading and changes only inside refreshTrialOfferState.
     */
    private val _trialOfferStateFlow = MutableStateFlow<TrialOfferState>(TrialOfferLoading)
    val trialOfferStateFlow = _trialOfferStateFlow.asStateFlow()

    init {
        billingClientHolder.connect()

        listenConnectionState()
        listenPurchases()
        listenPremiumCheckAction()

        // Handles purchases already present in purchasesFlow.value at construction. Later updates
        // arrive through listenPurchases, so the same purchase may pass through
        // acknowledgePurchase on both paths.
        acknowledgePurchases()
    }

    @OptIn(FlowPreview::class)
    private fun listenPremiumCheckAction() {
        // debounce runs a check only after 1000 ms with no new request. Requests at 0, 400 and 900
        // ms give a single check at about 1900 ms.
        premiumCheckAction.debounce(1000L).onEach {
            checkPremiumPurchases()
        }.launchIn(scope)
    }

    private fun listenConnectionState() {
        billingClientHolder.connectionState.onEach { connectionState ->
            _billingConnectorFlow.value = connectionState
        }.launchIn(scope)
    }

    private fun listenPurchases() {
        purchasesFlow.onEach { purchases ->
            processPurchases(purchases) {
                // A check is requested even when the list is null or empty, so the status is
                // refreshed from the store after every update.
                premiumCheckAction.emit(Unit)
            }
        }.launchIn(scope)
    }

    private fun acknowledgePurchases() {
        scope.launch {
            purchasesFlow.value?.forEach { purchase ->
                acknowledgePurchase(purchase)
            }
        }
    }

    /**
     * Returns the status held right now, before the requested check has run. The refreshed value
     * shows up later through premiumStatusFlow.
     */
    fun getPremiumStatus(): PremiumStatus {
        scope.launch {
            premiumCheckAction.emit(Unit)
        }

        return premiumStatus.value
    }

    /**
     * Acknowledges each purchase in turn, suspending on each one. The callback runs afterwards in
     * every case, whether the list is null, empty or filled.
     */
    private suspend fun processPurchases(
        purchases: List<Purchase>?, myCallBackForPurchase: suspend () -> Unit
    ) {
        if (purchases.isNullOrEmpty()) {
            myCallBackForPurchase.invoke()
            return
        }

        purchases.forEach { purchase ->
            acknowledgePurchase(purchase)
        }

        myCallBackForPurchase.invoke()
    }

    private suspend fun acknowledgePurchase(purchase: Purchase) {
        val purchaseState = purchase.purchaseState

        // Pending or unspecified purchases are skipped here and handled on a later update once
        // their state is PURCHASED.
        if (purchaseState != Purchase.PurchaseState.PURCHASED) return

        val signedData = purchase.originalJson
        val signature = purchase.signature

        // Without signed JSON or a signature there is nothing to verify, so the purchase is
        // reported and left unacknowledged.
        if (signedData.isEmpty() || signature.isEmpty()) {
            CrashLogManager.tag("IBilling/Security")
            EventAgent.reportSecurityIssue()
            return
        }

        // public key used to verify the purchase signature
        val stringKey =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAu1f5DK1O6aKipT2upLoNWNXposQFRoUkHsUFtlf9Vp+aLYw+4uAfQJ0Fx9AZrc5jcW2VIthuKzcfqBIXLSs4Jb6j0y5tvkj86TaLY3t3UhGSopwP+K+xvMt/8pjsAmX67/6nDoVOHjLa+BDiQn37b388CGlsEQm+yR7wK6HHcU0HZPckyAHKvgUkSbYoek5dx3Shqtu9gETkDdK/0Rv6F7UGU/Hhqw4ysVZf/qtZV4PXwHwd3CdxdMP4KUx7eshF5eyhHLDlt4vqzS+hRbhIJGJnHeb3+CRbuSd2r17/96IBBsAtI7y82XRpKBsGoJaYhVaLjKfV7tS8DD5kOCIijQIDAQAB"

        val key: PublicKey
        try {
            // Decodes the embedded Base64 text as an X.509 RSA public key; flag 0 is
            // Base64.DEFAULT. A missing algorithm or a bad key spec throws IllegalStateException
            // through error(). Every later verification step instead reports the problem and
            // returns.
            val publicKeyAsBytes = Base64.decode(stringKey, 0)

            val keySpec = X509EncodedKeySpec(publicKeyAsBytes)
            val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
            key = keyFactory.generatePublic(keySpec)

        } catch (e: NoSuchAlgorithmException) {
            error(e)

        } catch (e: InvalidKeySpecException) {
            val msg = "Invalid key specification: $e"
            CrashLogManager.tag("IBilling/Security")
            EventAgent.reportSecurityIssue()
            error(msg)
        }

        val signatureBytes: ByteArray = try {
            // A malformed Base64 signature raises IllegalArgumentException, which is reported
            // while the purchase is left unacknowledged.
            Base64.decode(signature, 0)
        } catch (e: IllegalArgumentException) {
            CrashLogManager.tag("IBilling/Security")
            EventAgent.reportSecurityIssue()
            return
        }

        val instance = try {
            Signature.getInstance("SHA1withRSA")
        } catch (e: NoSuchAlgorithmException) {
            error(e)
        }

        try {
            // Verification follows the Signature contract in order: initVerify with the key,
            // update with the UTF-8 bytes of originalJson, then verify against the decoded
            // signature. A false result or any exception in these steps stops before
            // acknowledgment.
            instance.initVerify(key)
        } catch (e: InvalidKeyException) {
            CrashLogManager.tag("IBilling/Security")
            EventAgent.reportSecurityIssue()
            return
        }

        try {
            instance.update(signedData.toByteArray(charset = Charsets.UTF_8))
        } catch (e: SignatureException) {
            CrashLogManager.tag("IBilling/Security")
            EventAgent.reportSecurityIssue()
            return
        }

        try {
            if (!instance.verify(signatureBytes)) {
                CrashLogManager.tag("IBilling/Security")
                EventAgent.reportSecurityIssue()
                return
            }
        } catch (e: SignatureException) {
            CrashLogManager.tag("IBilling/Security")
            EventAgent.reportSecurityIssue()
            return
        }

        val isAcknowledged = purchase.isAcknowledged
        // Only verified purchases that are not yet acknowledged reach the store acknowledgment
        // call.
        if (isAcknowledged) return

        billingClientHolder.withClientOrNull { client ->
            client.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            )
            // The lambda returns Unit, so its result is never null. The run block therefore fires
            // only when withClientOrNull itself returns null, and logs that case with code -1.
            Unit
        } ?: run {
            listener.logPurchaseError(PurchaseErrorType.Acknowledgment, -1)
        }
    }

    /**
     * Checks active purchases.
     * в зависимости сбрасывает время запроса на сервер
     */
    suspend fun checkPremiumPurchases() {
        // Queries active subscriptions and maps each purchase to its first product id; any id
        // containing "max" gives PREMIUM_MAX. For example, ["plan_max_year"] gives PREMIUM_MAX,
        // ["plan_week"] gives PREMIUM and an empty list gives FREE. A QueryError or any other
        // client failure leaves the status unchanged.
        when (val purchases = getActiveBillingPurchases()) {
            is ClientSuccess -> when (val purchaseResult = purchases.value) {
                is QuerySuccess -> {
                    lastCheckTime = SystemClock.elapsedRealtime()
                    val premiumProducts = (purchaseResult.data as List<Purchase>).map {
                        it.products.first()
                    }

                    if (premiumProducts.isNotEmpty()) {
                        if (premiumProducts.find { productId ->
                                productId.contains("max")
                            } != null) {
                            _premiumStatusFlow.update { PremiumStatus.PREMIUM_MAX }
                        } else {
                            _premiumStatusFlow.update { PremiumStatus.PREMIUM }
                        }
                    } else {
                        _premiumStatusFlow.update { PremiumStatus.FREE }
                    }
                }

                is QueryError -> {
                }
            }

            is ClientFailure -> {
                // Other failure reasons leave lastCheckTime as it was.
                if (purchases.reason == ServiceDisconnected) {
                    lastCheckTime = SystemClock.elapsedRealtime()
                }
            }
        }
    }

    /** Returns whether the store's purchase screen opened. */
    suspend fun launchBuyingFlow(
        activity: Activity, productId: String
    ): Boolean {
        // Stays null when the purchase query fails, and the flow then launches as a fresh purchase
        // with no subscription replacement.
        var oldPurchaseToken: String? = null
        // token of the last active purchase that has no "max" product
        when (val purchases = getActiveBillingPurchases()) {
            is ClientSuccess -> when (val purchaseResult = purchases.value) {
                is QuerySuccess -> {
                    // Suppose the active purchases are "plan_week" then "plan_max". Only plan_week
                    // survives the filter, so its token is used. If every active purchase has a
                    // "max" product, no token is set.
                    oldPurchaseToken = (purchaseResult.data as List<Purchase>).filterNot { purchase ->
                        purchase.products.any { it.contains("max") }
                    }.lastOrNull()?.purchaseToken
                }

                is QueryError -> {
                    // nop
                }
            }

            else -> {
                // nop
            }
        }

        // Returns false without opening anything when the client is unavailable or the product or
        // its offer token is missing; getProductDetailAsync has already logged the cause.
        val (offerToken, productDetails) = getProductDetailAsync(productId) ?: return false

        val result = billingClientHolder.withClient { billingClient ->
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                    .setOfferToken(offerToken).build()
            )

            val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)

            // With an old token the store treats this flow as replacing that subscription rather
            // than adding a second one.
            oldPurchaseToken?.let { purchaseToken ->
                billingFlowParams.setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(purchaseToken).build()
                )
            }

            billingClient.launchBillingFlow(activity, billingFlowParams.build())
        }

        if (result is ClientFailure) {
            listener.logPurchaseError(PurchaseErrorType.BillingDisconnected, null)
        }
        // True only when the client ran and launchBillingFlow returned an OK BillingResult.
        return result is ClientSuccess && (result.value as BillingResult).isOk()
    }

    /**
     * Queries only SUBS purchases. The store answer is wrapped in ClientSuccess, as QuerySuccess
     * with the purchase list or QueryError with the response code. A ClientFailure is also logged
     * as a premium-check disconnection.
     */
    suspend fun getActiveBillingPurchases() = billingClientHolder.withClient { billingClient ->
        val purchasesResult = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        )
        if (purchasesResult.billingResult.isOk()) {
            QuerySuccess(purchasesResult.purchasesList)
        } else {
            QueryError(purchasesResult.billingResult.responseCode)
        }
    }.also { result ->
        if (result is ClientFailure) {
            listener.logPremiumCheckError(PremiumCheckErrorType.BillingDisconnected, null)
        }
    }

    /**
     * Returns the cached details when present. Otherwise it queries every configured SKU, caches
     * the result even when it is empty, and returns it. Only a missing client falls through to the
     * banner error log and an empty list; type only labels that log.
     */
    suspend fun getBillingProductsDetails(type: BannerType): List<ProductDetails> {
        val currentProductDetailsCache = productDetailsCache

        if (currentProductDetailsCache != null && currentProductDetailsCache.isNotEmpty()) {
            return currentProductDetailsCache
        }

        val billingProducts = billingClientHolder.withClientOrNull { billingClient ->
            val result = querySubscriptionDetails(billingClient)
            ArrayList(result.productDetailsList.orEmpty()).also { productDetailsCache = it }
        }

        if (billingProducts != null) {
            return billingProducts
        }

        listener.logBannerError(type, BannerErrorType.BillingDisconnected, null)
        CrashLogManager.tag("qa")
        EventAgent.reportWarning()
        return emptyList()
    }

    private suspend fun getProductDetailAsync(productCode: String): Pair<String, ProductDetails>? {
        val result = billingClientHolder.withClient { billingClient ->
            val details = getSubscriptionDetails(billingClient, productCode)
            // The last subscription offer is chosen. A product that was not found or has no offers
            // gives QuerySuccess(null), which the caller turns into a null result.
            if (details is QuerySuccess) {
                val productDetails = details.data as ProductDetails?
                val offerToken = productDetails?.subscriptionOfferDetails?.lastOrNull()?.offerToken
                QuerySuccess(if (productDetails != null && offerToken != null) offerToken to productDetails else null)
            } else {
                details
            }
        }

        if (result is ClientFailure) {
            val reason = result.reason
            CrashLogManager.tag("BillingConnector")
            EventAgent.reportWarning()
            listener.logPurchaseError(PurchaseErrorType.BillingDisconnected, null)
            // Only ServiceDisconnected triggers a reconnect; other failure reasons are logged and
            // nothing more.
            if (reason == ServiceDisconnected) {
                billingClientHolder.reconnect()
            }
        }

        if (result is ClientSuccess) {
            val queryResult = result.value
            // A store error code is logged separately from a client failure, as
            // ProductDetailsFailed.
            if (queryResult is QueryError) {
                listener.logPurchaseError(PurchaseErrorType.ProductDetailsFailed, queryResult.responseCode)
            }
        }

        if (result is ClientSuccess) {
            val queryResult = result.value
            if (queryResult is QuerySuccess) {
                return queryResult.data as Pair<String, ProductDetails>?
            }
        }
        return null
    }

    suspend fun getStoreCountryCode(): String? {
        // The callback resumes with an empty string when no billing config arrives. The when below
        // turns that blank value into null, just as it does for a client failure.
        val result = billingClientHolder.withClient { billingClient ->
            suspendCancellableCoroutine<String> { continuation ->
                billingClient.getBillingConfigAsync(GetBillingConfigParams.newBuilder().build()) { _, billingConfig ->
                    continuation.resume(billingConfig?.countryCode.orEmpty())
                }
            }
        }

        return when (result) {
            is ClientSuccess -> (result.value as String).takeIf { it.isNotBlank() }
            is ClientFailure -> null
        }
    }

    /**
     * Queries all configured SKUs as subscriptions in one request and returns the raw result,
     * billingResult included, so callers check the response code themselves.
     */
    suspend fun querySubscriptionDetails(billingClient: BillingClient) = billingClient.queryProductDetails(
        QueryProductDetailsParams.newBuilder().setProductList(
            config.skus.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.SUBS).build()
            }).build()
    )

    suspend fun getSubscriptionDetails(
        billingClient: BillingClient, subscriptionId: String
    ) = billingClient.queryProductDetails(
        QueryProductDetailsParams.newBuilder().setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder().setProductId(subscriptionId)
                    .setProductType(BillingClient.ProductType.SUBS).build()
            )
        ).build()
    ).let {
        // On OK, QuerySuccess holds the product whose id matches exactly, or null if the store did
        // not return it. Other codes are reported and returned as QueryError with the response
        // code.
        when (it.billingResult.isOk()) {
            true -> QuerySuccess(it.productDetailsList?.find { productDetails -> productDetails.productId == subscriptionId })

            else -> {
                CrashLogManager.tag("BillingConnector")
                it.billingResult.responseCode
                EventAgent.reportError()
                QueryError(it.billingResult.responseCode)
            }
        }
    }

    /**
     * Same request shape as getSubscriptionDetails but for one-time INAPP products; a failed
     * response is returned as QueryError without being reported.
     */
    suspend fun getInAppProductDetails(
        billingClient: BillingClient, productId: String
    ) = billingClient.queryProductDetails(
        QueryProductDetailsParams.newBuilder().setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP).build()
            )
        ).build()
    ).let {
        when (it.billingResult.isOk()) {
            true -> QuerySuccess(it.productDetailsList?.find { productDetails -> productDetails.productId == productId })

            else -> {
                QueryError(it.billingResult.responseCode)
            }
        }
    }

    /**
     * Rebuilds the trial state from one query over all configured SKUs, recording which products
     * exist and which offer a free phase. Failures are logged once for each banner type.
     */
    suspend fun refreshTrialOfferState() {
        billingClientHolder.withClientOrNull { billingClient ->
            val querySubResult = querySubscriptionDetails(billingClient)
            if (querySubResult.billingResult.isOk()) {
                val productDetailsList = querySubResult.productDetailsList ?: emptyList()
                val allProducts = productDetailsList.map { it.productId }.toSet()
                // A product counts as having a free trial when any of its offers has a pricing
                // phase priced at 0 micros. For example, an offer with phases of 0 and then
                // 4,990,000 micros puts its product in freeTrialProducts.
                val freeTrialProducts = productDetailsList.filter { productDetails ->
                    productDetails.subscriptionOfferDetails?.isNotEmpty() == true &&
                            productDetails.subscriptionOfferDetails!!.any { offer ->
                                offer.pricingPhases.pricingPhaseList.isNotEmpty() && offer.pricingPhases.pricingPhaseList.any { it.priceAmountMicros == 0L }
                            }
                }.map { it.productId }.toSet()
                _trialOfferStateFlow.value = TrialOfferLoaded(allProducts, freeTrialProducts)
            } else {
                // Only failures mark the offer unavailable.
                _trialOfferStateFlow.value = TrialOfferUnavailable
                val type = PremiumCheckErrorType.Request
                val code = querySubResult.billingResult.responseCode
                listener.logTrialCheckError(BannerType.Html, type, code)
                listener.logTrialCheckError(BannerType.Native, type, code)
            }
        } ?: run {
            // When no client is available, a previously loaded state is kept so trial info already
            // fetched stays visible. Loading or Unavailable becomes Unavailable.
            _trialOfferStateFlow.update { prev ->
                when (prev) {
                    is TrialOfferLoaded -> prev
                    else -> TrialOfferUnavailable
                }
            }
            listener.logTrialCheckError(BannerType.Html, PremiumCheckErrorType.BillingDisconnected, null)
            listener.logTrialCheckError(BannerType.Native, PremiumCheckErrorType.BillingDisconnected, null)
        }
    }

    /**
     * Asks the store to show any pending TRANSACTIONAL in-app message. The empty listener ignores
     * the result, and a client failure is not reported.
     */
    suspend fun showInAppMessageAboutGracePeriod(activity: FragmentActivity) {
        billingClientHolder.withClient { billingClient ->
            billingClient.showInAppMessages(
                activity,
                InAppMessageParams.newBuilder()
                    .addInAppMessageCategoryToShow(InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL)
                    .build()
            ) { }
        }
    }
}
