/*
 * Continuation frame for CheckWebSearchLockedUseCase.invoke; each resume keeps the outcome in
 * result, sets label's sign bit and calls invoke(false, false, this) to continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.websearch

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CheckWebSearchLockedUseCaseInvoke1(
    @JvmField val useCase: CheckWebSearchLockedUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return useCase.invoke(false, false, this)
    }
}
