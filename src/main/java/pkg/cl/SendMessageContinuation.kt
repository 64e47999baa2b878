/*
 * Resume state for the view model's sendMessage call: on resume it stores the result, flags the
 * label and re-enters sendMessage with null and false arguments and itself. A COROUTINE_SUSPENDED
 * marker is passed straight back, and any other value is wrapped in a successful Result.
 */
package pkg.cl

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SendMessageContinuation(
    val viewModel: VoiceDataStoreKeys,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the continuation as resumed for the state machine
        this.label = this.label or Int.MIN_VALUE
        var res = viewModel.sendMessage(null, false, null, null, null, this)
        if (res === COROUTINE_SUSPENDED) return res
        return kotlin.Result.success(res)
    }
}
