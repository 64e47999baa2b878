/*
 * Keeps suspension state for an emit; on resume it stores the result, marks the label and calls
 * the collector's emit again, passing itself.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.PreferenceFlowCollector

@Suppress("ClassName")
class `MapEmitContinuation`<T, R>(
    @JvmField val collector: PreferenceFlowCollector<*>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    public var result: Any? = null
    @JvmField
    public var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells emit that this is a resumed call.
        this.label = label or Integer.MIN_VALUE
        return collector.emit(null as Any?, this)
    }
}
