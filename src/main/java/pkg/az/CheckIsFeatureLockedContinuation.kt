/*
 * Resumes checkIsFeatureLocked: saves the resumed value, sets label's top bit and calls it again
 * with false and itself, returning its result.
 */
package pkg.az

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes checkIsFeatureLocked after it suspended.
internal class CheckIsFeatureLockedContinuation(
    val viewModel: AssistantChatViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var label: Int = 0
    /**
     * Travels with this object across the suspension; nothing here reads it.
     */
    var flag: Boolean = false
    var result: Any? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return viewModel.checkIsFeatureLocked(false, this)
    }
}
