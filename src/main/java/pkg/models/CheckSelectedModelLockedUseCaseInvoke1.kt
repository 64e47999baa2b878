/*
 * Continuation frame for CheckSelectedModelLockedUseCase.invoke; on resume it stores the outcome
 * in result, sets label's sign bit and calls invoke(false, this) again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.models

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CheckSelectedModelLockedUseCaseInvoke1(
    @JvmField val useCase: CheckSelectedModelLockedUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var label = 0
    @JvmField var useCaseRef: CheckSelectedModelLockedUseCase? = null
    @JvmField var savedFlag: Boolean = false
    @JvmField var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells invoke that this frame is being resumed rather than freshly entered,
        // while the low bits of label stay as they were.
        label = label or Int.MIN_VALUE
        return useCase.invoke(false, this)
    }
}
