/*
 * Holds the outcome of a resumed call in public fields, using an empty coroutine context and
 * keeping the delegate only until a result arrives.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.DefaultConstructorMarker

class ResultContinuation(marker: DefaultConstructorMarker?) : MarkerBase(marker), ResumableCallback {

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    @JvmField
    var delegate: ResumableCallback? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var unitResult: Unit? = null

    @JvmField
    var state: TripleArgFunction? = null

    /**
     * Clears the delegate before storing the result, so a resumed instance keeps the value but no
     * longer points to a delegate.
     */
    override fun resumeWith(result: Any?) {
        delegate = null
        this.result = result
    }
}
