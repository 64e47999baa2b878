/*
 * Owns the app's Play Billing client and turns the store's purchase callbacks into flows. It hands
 * GoogleBillingConnector a first client and a factory for fresh ones, both built with this holder
 * as their listener, along with the shared connectionState flow the connector publishes to. Calls
 * that need the client go through withClient, which runs the block through the connector's
 * connectAndRun. onPurchasesUpdated records the store's purchase list and sorts out how each
 * purchase ended.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.AppState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import unnamed.AnalyticsRepository
import unnamed.BillingResponse
import unnamed.BillingState
import unnamed.PurchaseResult
import unnamed.isOk

/**
 * The app's one Play Billing client, kept connected by GoogleBillingConnector. Purchases the store
 * reports to its listener are published in [purchases].
 */
class BillingClientHolder(
    scope: CoroutineScope,
    analytics: AnalyticsRepository,
    appStateFlow: Flow<AppState>,
    clientFactory: (PurchasesUpdatedListener) -> BillingClient,
) : PurchasesUpdatedListener {

    /**
     * Stays null until the store first reports an OK update; a failed update leaves the last list
     * in place.
     */
    val purchases = MutableStateFlow<List<Purchase>?>(null)

    /**
     * A replay of one gives each new collector the latest state.
     */
    val connectionState = MutableSharedFlow<BillingState>(replay = 1, extraBufferCapacity = 64)

    /** How each purchase the user started ended. */
    val purchaseResults = MutableSharedFlow<PurchaseResult>(extraBufferCapacity = 16)

    /**
     * Every client, the first or a rebuilt one, gets this holder as its listener, so purchase
     * updates land in onPurchasesUpdated.
     */
    private val connector = GoogleBillingConnector(
        scope, analytics, clientFactory(this), { clientFactory(this) }, connectionState, appStateFlow,
        ConcurrentLinkedQueue(), Mutex(), Mutex(), 1000L
    )

    fun connect() {
        connector.scheduleBillingRetry()
        connector.startConnection()
    }

    fun reconnect() = connector.startConnection()

    suspend fun <T> withClient(block: suspend (BillingClient) -> T): BillingResponse<T> = connector.connectAndRun(block)

    /**
     * Any response that is not a Success becomes null, so the caller cannot see why it failed.
     */
    suspend fun <T> withClientOrNull(block: suspend (BillingClient) -> T): T? =
        (withClient(block) as? BillingResponse.Success)?.value

    override fun onPurchasesUpdated(result: BillingResult, list: List<Purchase>?) {
        if (result.isOk()) purchases.value = list
        purchaseResults.tryEmit(
            when {
                // This is checked before plain success, so an OK update with even one pending
                // purchase reports Pending, while an OK update with a null list counts as Success.
                result.isOk() && list.orEmpty().any { it.purchaseState == Purchase.PurchaseState.PENDING } -> PurchaseResult.Pending
                result.isOk() -> PurchaseResult.Success
                result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> PurchaseResult.Cancelled
                else -> PurchaseResult.Error(result.responseCode)
            }
        )
    }

    companion object {
        /** Play Billing's own client; where no store is installed it reports BILLING_UNAVAILABLE. */
        fun playClient(context: Context): (PurchasesUpdatedListener) -> BillingClient = { listener ->
            BillingClient.newBuilder(context)
                .setListener(listener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
        }
    }
}
