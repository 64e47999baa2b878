package flowops

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value on to [downstream]; [tag] names the compiled call site it stands for. */
class ForwardingFlowCollector<T>(private val downstream: FlowCollector<T>, private val tag: Int) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(value)
}
