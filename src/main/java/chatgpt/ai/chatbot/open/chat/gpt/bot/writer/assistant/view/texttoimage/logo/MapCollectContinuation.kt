/*
 * Keeps suspension state for a flow collection; on resume it stores the result, marks the label
 * and calls collect again with itself.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.FlowStateMachine

@Suppress("ClassName")
class `MapCollectContinuation`<T>(
    @JvmField val flow: FlowStateMachine<*>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    public var result: Any? = null
    @JvmField
    public var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this call as a resumption rather than a fresh start.
        this.label = label or Integer.MIN_VALUE
        return flow.collect(null, this)
    }
}
