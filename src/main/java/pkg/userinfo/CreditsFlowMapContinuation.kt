// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.userinfo

import userflow.CreditsFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the resume state for a suspended emit on collector; completion is the caller's
 * continuation, passed to ContinuationImpl.
 */
class CreditsFlowMapContinuation(val collector: CreditsFlowCollector, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    /**
     * Starts at 0, and each resume sets its sign bit.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing with Int.MIN_VALUE sets only the sign bit and keeps the low bits, so label 1
        // becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
