/*
 * Wraps a downstream emitter and runs a suspend lambda on each value, with mode deciding how the
 * result is used. Mode 0 treats the result as a predicate and ends collection with
 * AbortFlowException at the first false. Mode 1 forwards the lambda's result instead of the value.
 * Any other mode runs the lambda only for its effect and then forwards the original value. The
 * two-argument constructor always uses mode 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException

class ComposedFlowCollector : ValueEmitter {

    // 0: emit while the predicate holds, 1: emit the transformed value, otherwise: run the action, then emit the value
    val mode: Int
    val downstream: ValueEmitter
    val transform: suspend (Any?) -> Any?

    constructor(collector: ValueEmitter, suspendLambda: suspend (Any?) -> Any?, mode: Int) {
        this.mode = mode
        this.downstream = collector
        this.transform = suspendLambda
    }

    constructor(collector: suspend (Any?) -> Any?, flowCollector: ValueEmitter) {
        this.mode = 0
        this.downstream = flowCollector
        this.transform = collector
    }

    override suspend fun emit(value: Any?) {
        val currentMode = mode

        if (currentMode == 0) {
            if (transform(value) as Boolean) {
                downstream.emit(value)
            } else {
                // The exception carries this collector as its owner.
                throw AbortFlowException(this)
            }
            return
        }

        if (currentMode == 1) {
            val invokedResult = transform(value)
            downstream.emit(invokedResult)
            return
        }

        transform(value)
        downstream.emit(value)
    }
}
