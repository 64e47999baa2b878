/*
 * Keeps one Play Billing client connected and runs billing work against it. connectAndRun runs its
 * block at once when the client is ready; otherwise it queues a callback and calls
 * startConnection, which swaps in a fresh client under startMutex with this object as listener.
 * The setup and disconnect callbacks publish a BillingState and drain the queue with success or
 * error under mutex. scheduleBillingRetry wires up recovery: service disconnects lead to backoff
 * retries, foregrounding reconnects and leaving the foreground cancels a pending retry.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.AppState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import java.util.Queue
import kotlin.coroutines.resume
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AnalyticsRepository
import unnamed.BillingError
import unnamed.BillingReconnectedEvent
import unnamed.BillingResponse
import unnamed.BillingState
import unnamed.LogTags
import unnamed.Logger
import unnamed.Logging

class GoogleBillingConnector(
    private val scope: CoroutineScope,
    private val analytics: AnalyticsRepository,
    private var billingClient: BillingClient,
    private val clientFactory: () -> BillingClient,
    private val connectionStateFlow: MutableSharedFlow<BillingState>,
    private val appStateFlow: Flow<AppState>,
    private val pendingRequests: Queue<suspend (BillingResponse<Unit>) -> Unit>,
    private val mutex: Mutex,
    private val startMutex: Mutex,
    private val connectionRetryDelay: Long
) : BillingClientStateListener {
    /**
     * Retries since the last Connected state; it is the backoff exponent and, when nonzero at
     * Connected, triggers the reconnected analytics event.
     */
    private var retryCount = 0
    /**
     * At most one backoff retry is kept pending: a new one cancels the old, and leaving the
     * foreground cancels it too.
     */
    private var retryJob: Job? = null

    fun createClient(): BillingClient {
        return clientFactory()
    }

    /**
     * Fast path when ready; otherwise the caller suspends until a queue drain invokes its
     * callback, which runs the block only if the client is then ready.
     */
    suspend fun <T> connectAndRun(block: suspend (BillingClient) -> T): BillingResponse<T> {
        if (billingClient.isReady) {
            return BillingResponse.Success(block(billingClient))
        }

        val result = suspendCancellableCoroutine<BillingResponse<T>> { continuation ->
            // Runs once the connection attempt has finished, successfully or not
            val pendingRequest: suspend (BillingResponse<Unit>) -> Unit = { response ->
                val outcome = if (!billingClient.isReady) {
                    if (response is BillingResponse.Error) response
                    else BillingResponse.Error(BillingError.ServiceDisconnected)
                } else {
                    BillingResponse.Success(block(billingClient))
                }
                if (!continuation.isCancelled) {
                    continuation.resume(outcome)
                }
            }
            // Queued before the connect starts so a fast setup callback still finds it in the
            // queue.
            pendingRequests.add(pendingRequest)
            startConnection()
        }
        return result
    }

    fun startConnection() {
        scope.launch {
            LogTags.tag(Logging.logger, "BillingConnector")
            Logger.log()
            startMutex.withLock {
                // An already connected client gets no setup callback, so the queue is drained
                // here.
                if (billingClient.connectionState == BillingClient.ConnectionState.CONNECTED) {
                    LogTags.tag(Logging.logger, "BillingConnector")
                    Logger.log()
                    connectionStateFlow.tryEmit(BillingState.Connected)
                    sendSuccessToPendingRequests()
                    return@launch
                }

                // An attempt is in flight; queued requests wait for its onBillingSetupFinished.
                if (billingClient.connectionState == BillingClient.ConnectionState.CONNECTING) {
                    LogTags.tag(Logging.logger, "BillingConnector")
                    Logger.log()

                    return@launch
                }

                // In any other state the old client is ended and replaced by one from
                // clientFactory.
                billingClient.endConnection()
                billingClient = createClient()
                billingClient.startConnection(this@GoogleBillingConnector)
            }
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Every non-OK code becomes BillingUnavailable, which scheduleBillingRetry does not retry;
        // only disconnects are retried.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            connectionStateFlow.tryEmit(BillingState.Connected)
            sendSuccessToPendingRequests()
        } else {
            val error = BillingError.BillingUnavailable
            connectionStateFlow.tryEmit(BillingState.Disconnected(error))
            sendErrorToPendingRequests(BillingResponse.Error(error))
        }
    }

    override fun onBillingServiceDisconnected() {
        val error = BillingError.ServiceDisconnected
        connectionStateFlow.tryEmit(BillingState.Disconnected(error))
        sendErrorToPendingRequests(BillingResponse.Error(error))
    }

    /**
     * The shared mutex keeps success and error drains from interleaving.
     */
    private fun sendSuccessToPendingRequests() {
        scope.launch(start = CoroutineStart.DEFAULT) {
            mutex.withLock {
                // If the client drops mid-drain, the remaining requests stay queued for the next
                // callback.
                while (billingClient.isReady) {
                    val request = pendingRequests.poll() ?: break
                    request.invoke(BillingResponse.Success(Unit))
                }
            }
        }
    }

    private fun sendErrorToPendingRequests(error: BillingResponse.Error) {
        scope.launch {
            mutex.withLock {
                // Runs at least once, so an empty queue just polls null and exits.
                do {
                    val request = pendingRequests.poll()
                    if (request != null) {
                        request.invoke(error)
                    }
                } while (pendingRequests.size > 0)
            }
        }
    }

    private fun retryBillingConnection() {
        retryJob?.cancel()
        retryJob = scope.launch {
            LogTags.tag(Logging.logger, "BillingConnector")
            Logger.log()

            if (billingClient.isReady) {
                LogTags.tag(Logging.logger, "BillingConnector")
                Logger.log()
                return@launch
            }

            // Exponential backoff, capped at one minute
            val delayMillis = minOf(
                60000L,
                (2.0.pow(retryCount) * connectionRetryDelay).toLong()
            )

            LogTags.tag(Logging.logger, "BillingConnector")
            Logger.log()
            // Incremented before the delay, so a cancelled retry still doubles the next wait.
            retryCount++

            delay(delayMillis)
            // A failed attempt that ends in a disconnect emits again and schedules the next retry.
            startConnection()
        }
    }

    fun scheduleBillingRetry() {
        // Each call launches two more collectors in scope that run as long as the scope lives.
        connectionStateFlow.onEach { state ->
            when (state) {
                is BillingState.Connected -> {
                    if (retryCount > 0) {
                        analytics.sendEvent(BillingReconnectedEvent.RECONNECTED)
                    }
                    retryCount = 0
                }
                is BillingState.Disconnected -> {
                    when (state.error) {
                        BillingError.ServiceDisconnected -> retryBillingConnection()
                        BillingError.BillingUnavailable -> Unit
                    }
                }
                is BillingState.Connecting -> Unit
            }
        }.launchIn(scope)

        // Foregrounding always attempts a connect; other states only cancel the pending retry and
        // leave the connection as it is.
        appStateFlow.onEach { appState ->
            if (appState == AppState.FOREGROUND) {
                startConnection()
            } else {
                retryJob?.cancel()
            }
        }.launchIn(scope)
    }
}
