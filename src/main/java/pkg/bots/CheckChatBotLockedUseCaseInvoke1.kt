/*
 * Continuation frame for the suspending CheckChatBotLockedUseCase.invoke. Its label, scratch and
 * result fields hold state across a suspension, and each resume stores the outcome, flags label,
 * then calls invoke again with the fixed arguments 0L and false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.bots

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CheckChatBotLockedUseCaseInvoke1(
    @JvmField val useCase: CheckChatBotLockedUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var label = 0
    @JvmField var scratch: Any? = null
    @JvmField var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // sign bit marks the call as a resumption
        label = label or Int.MIN_VALUE
        return useCase.invoke(0L, false, this)
    }
}
