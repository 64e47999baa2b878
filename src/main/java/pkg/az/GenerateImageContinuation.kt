/*
 * Resumes generateImage: stores the resumed value, sets label's top bit and calls it again with
 * null and false arguments and itself.
 */
package pkg.az

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes generateImage and boxes its inline Result.
internal class GenerateImageContinuation(
    val viewModel: AssistantChatViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var label: Int = 0
    var result: Any? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        val invoked = viewModel.generateImage(null, null, null, null, false, this)
        // The suspension marker is returned as is; any other value is wrapped in Result.success.
        return if (invoked == COROUTINE_SUSPENDED) invoked else Result.success(invoked)
    }
}
