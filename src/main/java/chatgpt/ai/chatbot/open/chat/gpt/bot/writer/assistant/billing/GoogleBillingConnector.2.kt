/*
 * Wraps the Play Billing client so callers can run billing calls once a connection exists. Setup
 * results from the client arrive through onBillingSetupFinished and onBillingServiceDisconnected
 * and are published on connectionState. The init block watches that state to retry with a growing
 * delay, and watches app state to reconnect when the client is not ready. Calls made while
 * disconnected wait in pendingRequests, which are drained with success or an error when the next
 * setup result arrives.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing

import android.content.Context

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.AppStateManager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams

import java.util.Objects
import java.util.concurrent.ConcurrentLinkedQueue

import kotlin.coroutines.resume
import kotlin.time.DurationUnit

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.d
import kotlinx.coroutines.suspendCancellableCoroutine

import unnamed.AppCoroutineScope
import unnamed.AppLog
import unnamed.AppStateSource
import unnamed.BillingCallError
import unnamed.BillingCallResult
import unnamed.BillingCallSuccess
import unnamed.BillingConnected
import unnamed.BillingDisconnected
import unnamed.BillingServiceError
import unnamed.BillingUnavailable
import unnamed.CoroutineBuilders
import unnamed.Durations
import unnamed.FlowTransform
import unnamed.ListenerAdapter
import unnamed.LogUtils
import unnamed.Logger
import unnamed.MainDispatcherHolder
import unnamed.Mutexes
import unnamed.PurchaseStore
import unnamed.ReadOnlyFlow
import unnamed.SharedFlowFactory
import unnamed.TaskHandle

private const val BILLING_CONNECTOR_TAG = "BillingConnector"

/**
 * Registers itself as the client's state listener, so every startConnection call reports back into
 * this instance.
 */
class GoogleBillingConnector(
    private val context: Context,
    private val scope: AppCoroutineScope,
    appStateManager: AppStateSource,
    private val purchaseStore: PurchaseStore,
) : BillingClientStateListener {

    /**
     * Takes a BillingConnected or BillingDisconnected value from the setup callbacks and drives
     * the retry loop in init.
     */
    private val connectionState = SharedFlowFactory.mutableSharedFlow(0, Int.MAX_VALUE, null, 4)
    val connectionStateFlow = ReadOnlyFlow(connectionState)

    private val purchaseEvents = SharedFlowFactory.mutableSharedFlow(0, Int.MAX_VALUE, null, 4)
    val purchaseEventsFlow = ReadOnlyFlow(purchaseEvents)

    /**
     * Built during construction, before init runs, so the flows in init can already read isReady.
     */
    private var billingClient: BillingClient = createBillingClient()

    /**
     * Base step of the linear backoff; the actual wait is this times retryCount.
     */
    private val retryDelayMillis = 1_000L

    // Requests waiting for the billing client to finish connecting.
    private val pendingRequests = ConcurrentLinkedQueue<suspend (BillingCallError?) -> Unit>()
    private val pendingMutex = Mutexes.newMutex()
    private val stateMutex = Mutexes.newMutex()
    private var retryJob: TaskHandle? = null

    /**
     * Counts consecutive disconnected states and is reset to zero on BillingConnected.
     */
    private var retryCount = 0

    /**
     * Enables pending purchases for one-time products, and routes client callbacks through
     * ListenerAdapter with this instance.
     */
    private fun createBillingClient(): BillingClient {
        return BillingClient.newBuilder(context)
            .setListener(ListenerAdapter(this, 22))
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()
    }

    init {
        val retroTick = d.e(
            connectionStateFlow,
            kotlinx.coroutines.a.q(Durations.toDuration(1, DurationUnit.SECONDS)),
        )

        // On each disconnected state: first wait 1000 ms, then 2000 ms, then 3000 ms, then
        // reconnect; a connected state restarts the count.
        d.m(
            FlowTransform(retroTick, { state ->
                if (state is BillingDisconnected) {
                    retryCount++
                    delay(retryDelayMillis * retryCount)
                    startConnection()
                } else if (state is BillingConnected) {
                    retryCount = 0
                }
            }, 2),
            scope,
        )

        // Throws ClassCastException if the source passed in is not an AppStateManager.
        val appStateFlow =
            (appStateManager as AppStateManager).appState

        // Any app state emission triggers a reconnect attempt, but only while the client is not
        // ready.
        d.m(
            FlowTransform(appStateFlow, { _ ->
                if (!billingClient.isReady) {
                    startConnection()
                }
            }, 2),
            scope,
        )
    }

    /**
     * Runs block at once when ready; otherwise suspends until the next setup result and returns
     * either that error or the block's result wrapped in BillingCallSuccess.
     */
    suspend fun <T> connectAndRun(block: suspend (BillingClient) -> T): BillingCallResult {
        LogUtils.withTag(AppLog.logger, BILLING_CONNECTOR_TAG)
        Logger.log()

        if (!billingClient.isReady) {
            LogUtils.withTag(AppLog.logger, BILLING_CONNECTOR_TAG)
            Logger.log()

            // The block is run by the drain coroutine after a successful setup, not by this
            // caller, and its value resumes this suspension.
            val result = suspendCancellableCoroutine<BillingCallResult> { continuation ->
                val pendingRequest: suspend (BillingCallError?) -> Unit = { error ->
                    continuation.resume(error ?: BillingCallSuccess(block(billingClient)))
                }

                // Queued before startConnection so the setup callback cannot drain the queue ahead
                // of this request.
                pendingRequests.add(pendingRequest)

                startConnection()
            }

            LogUtils.withTag(AppLog.logger, BILLING_CONNECTOR_TAG)
            Objects.toString(result)
            Logger.log()

            return result
        } else {
            LogUtils.withTag(AppLog.logger, BILLING_CONNECTOR_TAG)
            Logger.log()

            val result = block(billingClient)

            LogUtils.withTag(AppLog.logger, BILLING_CONNECTOR_TAG)
            Objects.toString(result)
            Logger.log()

            return BillingCallSuccess(result)
        }
    }

    /**
     * Unlike connectAndRun, this neither queues nor starts a connection; it returns null when the
     * client is not ready.
     */
    suspend fun <T> runIfReady(block: suspend (BillingClient) -> T): T? {
        if (billingClient.isReady) {
            LogUtils.withTag(AppLog.logger, BILLING_CONNECTOR_TAG)
            Logger.log()

            return block(billingClient)
        } else {
            LogUtils.withTag(AppLog.logger, BILLING_CONNECTOR_TAG)
            Logger.log()

            return null
        }
    }

    /**
     * The client's startConnection is called on the main dispatcher; the result comes back through
     * onBillingSetupFinished.
     */
    fun startConnection() {
        CoroutineBuilders.launch(scope, MainDispatcherHolder.dispatcher, null, {
            billingClient.startConnection(this@GoogleBillingConnector)
        }, 2)
    }

    /**
     * Polls until the queue is empty, so requests added during the drain are also served; each
     * gets null, meaning success.
     */
    private fun sendSuccessToPendingRequests() {
        CoroutineBuilders.launch(scope, null, CoroutineStart.DEFAULT, {
            while (true) {
                val request = pendingRequests.poll() ?: break
                request(null)
            }
        }, 1)
    }

    /**
     * Drains the queue in the same way but hands each request the error, so their callers resume
     * with it.
     */
    private fun sendErrorToPendingRequests(error: BillingCallError) {
        CoroutineBuilders.launch(scope, null, CoroutineStart.DEFAULT, {
            while (true) {
                val request = pendingRequests.poll() ?: break
                request(error)
            }
        }, 1)
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        LogUtils.withTag(AppLog.logger, BILLING_CONNECTOR_TAG)
        result.toString()
        Logger.log()
        // Response codes not listed here change no state and leave pending requests queued.
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                connectionState.f(BillingConnected)

                sendSuccessToPendingRequests()
            }
            // These codes are reported as BillingUnavailable; the disconnected state still
            // schedules a retry through init.
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            -> {
                val reason = BillingUnavailable
                connectionState.f(BillingDisconnected(reason))

                sendErrorToPendingRequests(BillingCallError(reason))
            }
            // These codes, including USER_CANCELED, count as a service error and also lead to a
            // delayed retry.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.NETWORK_ERROR,
            -> {
                val reason = BillingServiceError
                connectionState.f(BillingDisconnected(reason))

                sendErrorToPendingRequests(BillingCallError(reason))
            }
        }
    }

    /**
     * Only publishes the disconnected state; queued requests stay waiting until a later setup
     * result drains them.
     */
    override fun onBillingServiceDisconnected() {
        LogUtils.withTag(AppLog.logger, BILLING_CONNECTOR_TAG)
        Logger.log()

        val reason = BillingServiceError
        connectionState.f(BillingDisconnected(reason))
    }
}
