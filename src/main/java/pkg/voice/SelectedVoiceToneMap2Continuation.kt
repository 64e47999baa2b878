// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.voice

import voiceflow.MessageCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the resume state for a suspended emit on the MessageCollector, and hands completion to
 * ContinuationImpl.
 */
class SelectedVoiceToneMap2Continuation(
    val collector: MessageCollector,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var result: Any? = null
    /**
     * Starts at 0 and is given its sign bit on every resume.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing Int.MIN_VALUE changes only the sign bit, so label 1 turns into Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        // Calls emit again with a null value and this object as the continuation.
        return collector.emit(null, this)
    }
}
