/*
 * Records one select clause registration: the select instance, its parameter and handlers, and its
 * continuation. It also keeps the result and index set during registration so they can be disposed
 * later.
 */
package unnamed

internal class SelectRegistration(
    val select: kotlinx.coroutines.selects.b<*>,
    val param: Any?,
    val block: TripleArgFunction,
    clauseObject: TripleArgFunction,
    clauseSlot: Any?,
    continuation: kotlin.coroutines.jvm.internal.SuspendLambda,
    onCancellation: TripleArgFunction,
) {
    val clauseObject: TripleArgFunction = clauseObject
    val clauseSlot: Any? = clauseSlot
    val continuation: kotlin.coroutines.jvm.internal.SuspendLambda = continuation
    val onCancellation: TripleArgFunction = onCancellation
    var result: Any? = null
    var index: Int = -1

    /**
     * A segment result has its slot at index cleaned. A Disposable result is disposed. Any other
     * result, including null, is ignored.
     */
    fun dispose() {
        when (val result = result) {
            is SemaphoreSegmentBase -> result.cleanElement(index, select.a_2)
            is Disposable -> result.dispose()
        }
    }
}
