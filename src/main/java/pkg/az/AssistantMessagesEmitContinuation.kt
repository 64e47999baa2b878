/*
 * Resumes the collector's emit: it stores the resumed value, flags label and calls emit again with
 * itself, returning whatever emit returns.
 */
package pkg.az

import collectors.CreditsFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes the mapped messages collector's emit after it suspended.
class AssistantMessagesEmitContinuation(
    val owner: CreditsFlowCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR keeps the low bits, so label 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
