// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.userinfo

import userflow.CreditsFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the resume state for a suspended emit on collector, and hands completion to
 * ContinuationImpl.
 */
class ReferralInvitedUsersCountMapContinuation(
    val collector: CreditsFlowCollector,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    /**
     * Holds the Result from the latest resume, boxed as Any?.
     */
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit changes, so label 2 turns into Int.MIN_VALUE + 2.
        label = label or Int.MIN_VALUE
        // Re-enters emit with a null value and this object as its continuation.
        return collector.emit(null, this)
    }
}
