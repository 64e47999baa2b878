package pkg.texttoimage

import collectors.MappedFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Continuation of the mapped flow's emit: stores the result and re-enters emit
class MapEmitContinuation(
    private val collector: MappedFlowCollector,
    private val completion: Continuation<Any?>
) : Continuation<Any?> {
    var result: Any? = null
    var labelState: Int = 0

    override val context: CoroutineContext
        get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        // Exceptions thrown by emit become a failed Result passed on to completion.
        val outcome = runCatching { invokeSuspend(result) }
        // COROUTINE_SUSPENDED means emit will resume this continuation later, so completion is
        // resumed only with a final value or failure.
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion.resumeWith(outcome)
    }

    fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // the sign bit marks the call as a resumption
        labelState = labelState or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
