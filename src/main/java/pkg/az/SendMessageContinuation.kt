/*
 * Resumes sendMessage with null and false arguments and itself, after storing the resumed value
 * and setting label's top bit.
 */
package pkg.az

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes sendMessage and boxes its inline Result.
internal class SendMessageContinuation(
    val viewModel: AssistantChatViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        val delegate = viewModel.sendMessage(null, false, null, null, null, this)
        // A suspension marker is returned as is; any other result is wrapped in Result.success.
        return if (delegate == COROUTINE_SUSPENDED) delegate else Result.success(delegate)
    }
}
