// ContinuationImpl is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.task

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the suspended state of TaskLocalDataSource.getTaskById between suspensions, so that
 * invokeSuspend can re-enter that method with this object as its continuation.
 */
internal class GetTaskByIdContinuation(
    private val owner: TaskLocalDataSource, completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The OR sets the top bit and keeps the low bits; for example, a stored 1 becomes
        // 0x80000001, which is negative as an Int.
        label = label or 0x80000000.toInt()
        // Re-enters getTaskById with a null argument and this object, and returns its result or
        // suspension marker to the caller unchanged.
        return owner.getTaskById(null, this)
    }
}
