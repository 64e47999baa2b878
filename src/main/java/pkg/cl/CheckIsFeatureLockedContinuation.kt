/*
 * Holds the resume state for the view model's suspending checkIsFeatureLocked call: each resume
 * stores the incoming result, flags the label and re-enters checkIsFeatureLocked with false and
 * this continuation.
 */
package pkg.cl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CheckIsFeatureLockedContinuation(
    val viewModel: VoiceDataStoreKeys,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the continuation as resumed for the state machine
        this.label = this.label or Int.MIN_VALUE
        return viewModel.checkIsFeatureLocked(false, this)
    }
}
