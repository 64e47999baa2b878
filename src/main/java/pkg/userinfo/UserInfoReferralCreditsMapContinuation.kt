// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.userinfo

import userflow.CreditsFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the resume state for a suspended emit on collector; the completion given here is resumed
 * through ContinuationImpl.
 */
class ReferralCreditsMapContinuation(
    val collector: CreditsFlowCollector,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    /**
     * Keeps the Result from the latest resume, boxed as Any?.
     */
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and leaves the low bits as they are, so a label of 3 becomes
        // Int.MIN_VALUE + 3.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
