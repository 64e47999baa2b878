/*
 * A flow that gives each collection its own accumulator cell, so separate collections never share
 * an accumulated value.
 */
package unnamed

import kotlin.jvm.internal.Ref

public class ScanFlow<T, R>(
    private val upstream: Flow2<T>,
    private val accumulator: Function2<R?, T, R>
) : Flow2<R> {
    override suspend fun collect(collector: ValueEmitter<R>) {
        // starts out holding the no-value marker
        val result = Ref.ObjectRef<Any?>()
        // The cell starts at SparseArrayUtil.UNSET rather than null, because R may itself be
        // nullable.
        result.element = SparseArrayUtil.UNSET
        upstream.collect(kotlinx.coroutines.flow.c(this, result, collector))
    }
}
