/*
 * Holds the suspended state of collector.emit; each resume stores the outcome in value and
 * re-enters emit, passing a null value and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.debug

import flows.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CleanHistoryShortPeriodCollector(
    val collector: FlowCollector, continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {

    /**
     * The whole Result from the resume is kept here, boxed as Any?.
     */
    var value: Any? = null
    /**
     * Records where emit continues after resuming.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        value = result
        // Flags the pending emit as resumed before re-entering it.
        this.label = this.label or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}
