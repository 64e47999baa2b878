/*
 * Resumes generateEditImage: stores the resumed value, sets label's top bit and calls it again
 * with null arguments and itself.
 */
package pkg.az

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes generateEditImage and boxes its inline Result.
internal class GenerateEditImageContinuation(
    val viewModel: AssistantChatViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var label: Int = 0
    var result: Any? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        val invoked = viewModel.generateEditImage(null, null, this)
        // COROUTINE_SUSPENDED passes through unchanged; any other value is wrapped in
        // Result.success before it is returned.
        return if (invoked == COROUTINE_SUSPENDED) invoked else Result.success(invoked)
    }
}
