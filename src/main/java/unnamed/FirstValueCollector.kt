/*
 * Captures one value a flow emits. emit writes it into the shared ObjectRef and throws
 * AbortFlowException tagged with this collector. Collection therefore stops after that item, and
 * the caller reads the reference afterwards.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class FirstValueCollector(
    val ref: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                ref.element = value
                throw AbortFlowException(this)
            }

            else -> {
                ref.element = value
                throw AbortFlowException(this)
            }
        }
    }
}
