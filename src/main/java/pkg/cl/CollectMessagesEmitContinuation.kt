/*
 * Resume state for a suspending emit on MessageCollector: each resume records the result, flags
 * the label and re-enters emit with a null value and this continuation.
 */
package pkg.cl

import c5.MessageCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectMessagesEmitContinuation(
    val collector: MessageCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the continuation as resumed for the state machine
        this.label = this.label or Int.MIN_VALUE
        return collector.emit(null as Any?, this)
    }
}
