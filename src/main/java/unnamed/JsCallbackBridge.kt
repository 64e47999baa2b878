package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FunctionScopeType
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.Objects

class JsCallbackBridge(
    private val viewModel: VoiceChatManager,
    private val operation: Int
) : VarArgCallback {
    /**
     * operation picks the handler: 0 marks connected, 1 disconnected, 2 emits an error, and any
     * other value reads scopes.
     */
    override fun call(os: Array<out Any?>?) {
        when (this.operation) {
            0 -> {
                var stateValue = this.viewModel.connectionState.value
                // Compare-and-set loop. The state is overwritten whatever it was, retrying if
                // another thread changed it between read and set.
                do {
                    val previousState = stateValue
                    stateValue = ConnectedState
                    if (this.viewModel.connectionState.compareAndSet(previousState, stateValue)) {
                        break
                    }
                    stateValue = this.viewModel.connectionState.value
                } while (true)
                AnalyticsConstants.track(Analytics.instance, "v2v")
                ValueHolder4.log()
                return
            }
            1 -> {
                var stateValue2 = this.viewModel.connectionState.value
                do {
                    val previousState = stateValue2
                    stateValue2 = DisconnectedState
                    if (this.viewModel.connectionState.compareAndSet(previousState, stateValue2)) {
                        break
                    }
                    stateValue2 = this.viewModel.connectionState.value
                } while (true)
                AnalyticsConstants.track(Analytics.instance, "v2v")
                ValueHolder4.logWarning()
                return
            }
            2 -> {
                // os must not be null. If the first argument is missing or not a String, null is
                // emitted.
                val str: String? = os!!.firstOrNull() as? String
                AnalyticsConstants.track(Analytics.instance, "v2v")
                ValueHolder4.log()
                // tryEmit does not suspend, and its result is ignored.
                this.viewModel.errorFlow.tryEmit(str)
                return
            }
            else -> {
                // Needs at least one argument. If it is not a JSONObject, nothing else happens.
                val jsonObject = os!![0] as? JSONObject
                AnalyticsConstants.track(Analytics.instance, "v2v")
                Objects.toString(jsonObject)
                ValueHolder4.log()
                if (jsonObject != null) {
                    val scopeValue = jsonObject.opt("scope")
                    val collection = ArrayList<String>()
                    // scope may be a single string or an array. Any other type leaves the list
                    // empty.
                    if (scopeValue is String) {
                        collection.add(scopeValue)
                    } else if (scopeValue is JSONArray) {
                        val length = scopeValue.length()
                        for (i in 0 until length) {
                            // Every array element must be a String, or the cast throws.
                            collection.add(scopeValue.get(i) as String)
                        }
                    }
                    // Counts only entries equal to "web_search_v2v". For example,
                    // ["web_search_v2v","x"] gives 1.
                    val grantedScopes = collection.count { scope ->
                        FunctionScopeType.IMAGE_GENERATION
                        scope == "web_search_v2v"
                    }
                    // Set to true when at least one matching scope is present.
                    this.viewModel.isConnectingFlow.update(null, grantedScopes > 0)
                    this.viewModel.analytics.reportScopeCount(grantedScopes)
                }
                return
            }
        }
    }
}
