// ContinuationImpl is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.task

import flow.CreditsFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the state of CreditsFlowCollector.emit across a suspension, and re-enters emit when
 * resumed.
 */
internal class LastActiveTaskContinuation(
    private val collector: CreditsFlowCollector, completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the top bit and keeps the stored state number; for example, 2 becomes 0x80000002.
        label = label or 0x80000000.toInt()
        // Resumes through emit with a null value and this object, and returns whatever emit
        // returns.
        return collector.emit(null, this)
    }
}
