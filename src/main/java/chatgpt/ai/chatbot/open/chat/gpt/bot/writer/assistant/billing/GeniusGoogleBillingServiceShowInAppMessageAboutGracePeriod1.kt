/*
 * Holds the suspended state of showInAppMessageAboutGracePeriod: the result it resumed with and a
 * label, and re-enters that method with a null argument and itself when resumed.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GeniusGoogleBillingServiceShowInAppMessageAboutGracePeriod1(private val service: GeniusGoogleBillingService, impl: Continuation<Any?>?) : ContinuationImpl(impl) {
    var result: Any? = null

    var label = 0
    override fun invokeSuspend(`$result`: Any?): Any? {
        result = `$result`
        // Sets the label's sign bit before re-entering, so the call can tell this resumption from
        // a fresh call.
        label = label or Int.MIN_VALUE
        return service.showInAppMessageAboutGracePeriod(null, this)
    }
}
