/*
 * Maps voice socket events to changes on a voice chat manager. One instance handles one event
 * kind, fixed by the operation number given at construction. It writes to the manager's
 * connectionState, textEvents, isConnectingFlow and analytics, depending on the operation.
 */
package unnamed

import io.socket.emitter.Emitter
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.Objects
import timber.log.Timber

class JsCallbackBridge(
    private val viewModel: VoiceChatManager,
    private val operation: Int
) : Emitter.Listener {
    /**
     * operation picks the handler: 0 marks disconnected, 1 failed (a connect error), 2 emits the
     * answer's text, and any other value reads scopes.
     */
    override fun call(vararg os: Any?) {
        when (this.operation) {
            0 -> {
                var stateValue = this.viewModel.connectionState.value
                // This compare-and-set loop rereads the state and retries until the swap to
                // disconnected succeeds. The write therefore lands even if another thread changed
                // the state in between.
                do {
                    val previousState = stateValue
                    stateValue = DisconnectedStatus
                    if (this.viewModel.connectionState.compareAndSet(previousState, stateValue)) {
                        break
                    }
                    stateValue = this.viewModel.connectionState.value
                } while (true)
                Timber.tag("v2v").d("Voice socket disconnected")
                return
            }
            1 -> {
                var stateValue2 = this.viewModel.connectionState.value
                // Same retry loop as above, storing the failed state instead.
                do {
                    val previousState = stateValue2
                    stateValue2 = FailedStatus
                    if (this.viewModel.connectionState.compareAndSet(previousState, stateValue2)) {
                        break
                    }
                    stateValue2 = this.viewModel.connectionState.value
                } while (true)
                // The first argument, if there is one, is logged as the error. A call with no
                // arguments logs null.
                Timber.tag("v2v").w("Voice socket connect error %s", os.firstOrNull())
                return
            }
            2 -> {
                // A missing or non-string first argument becomes null, and that null is still
                // emitted.
                val str: String? = os.firstOrNull() as? String
                Timber.tag("v2v").d("Server completion-text %s", str)
                this.viewModel.textEvents.tryEmit(str)
                return
            }
            else -> {
                // A first argument that is not a JSONObject gives null, and the block below is
                // skipped.
                val jsonObject = os[0] as? JSONObject
                Timber.tag("v2v").d("Server completion-system %s", Objects.toString(jsonObject))
                if (jsonObject != null) {
                    val scopeValue = jsonObject.opt("scope")
                    val collection = ArrayList<String>()
                    // scope may be a single string or an array of strings. Any other type leaves
                    // the list empty, which counts as zero.
                    if (scopeValue is String) {
                        collection.add(scopeValue)
                    } else if (scopeValue is JSONArray) {
                        val length = scopeValue.length()
                        for (i in 0 until length) {
                            collection.add(scopeValue.get(i) as String)
                        }
                    }
                    // Each matching entry counts, so repeats add up. For example, scope
                    // ["web_search_v2v", "x", "web_search_v2v"] gives 2: isConnectingFlow becomes
                    // true and the web search count grows by 2.
                    val grantedScopes = collection.count { scope ->
                        scope == "web_search_v2v"
                    }
                    this.viewModel.isConnectingFlow.value = grantedScopes > 0
                    this.viewModel.analytics.increaseWebSearchCountBy(grantedScopes)
                }
                return
            }
        }
    }
}
