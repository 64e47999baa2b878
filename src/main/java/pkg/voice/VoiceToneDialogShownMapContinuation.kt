// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.voice

import voiceflow.MessageCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the resume state for a suspended emit on collector, and passes completion to
 * ContinuationImpl.
 */
class VoiceToneDialogShownMapContinuation(
    val collector: MessageCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    /**
     * Starts at 0 and gets its sign bit set on each resume.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit changes, so label 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
