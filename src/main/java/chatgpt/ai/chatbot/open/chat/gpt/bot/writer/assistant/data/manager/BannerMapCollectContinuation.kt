/*
 * Continuation for a suspended collect on a FlowSwitch. On resume it records the result, ORs the
 * sign bit into label, and calls upstream.collect with itself again.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.FlowSwitch
import unnamed.ResumableCallback

internal class BannerMapCollectContinuation(
    val upstream: FlowSwitch,
    completion: ResumableCallback<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or (Int.MIN_VALUE)
        return upstream.collect(null, this)
    }
}
