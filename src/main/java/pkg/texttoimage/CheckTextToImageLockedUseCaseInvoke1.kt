/*
 * Continuation frame for CheckTextToImageLockedUseCase.invoke; each resume keeps the outcome in
 * result, sets label's sign bit and calls invoke(false, false, this) to continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.texttoimage

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CheckTextToImageLockedUseCaseInvoke1(
    @JvmField val useCase: CheckTextToImageLockedUseCase,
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
