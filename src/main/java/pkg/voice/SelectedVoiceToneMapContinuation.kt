// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.voice

import voiceflow.MessageCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the resume state for a suspended emit on collector; completion is the caller's
 * continuation.
 */
class SelectedVoiceToneMapContinuation(val collector: MessageCollector, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    /**
     * Starts at 0, and each resume sets its sign bit.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Keeps the low bits and adds the sign bit, so a label of 2 becomes Int.MIN_VALUE + 2.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
