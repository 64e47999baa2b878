/*
 * Wraps an upstream Flow2 and, on each collect, runs exactly one upstream collection with the
 * downstream collector wrapped according to caseIndex, which is fixed at construction. Most
 * indices select MappingFlowCollector (0–12) or MappingFlowCollector2 (13–17, 20–28) with a
 * per-case integer argument. Cases 18 and 19 instead build their wrappers with fresh per-call
 * state.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

class FlowSwitch(
    @JvmField val upstream: Flow2,
    @JvmField val caseIndex: Int,
) : Flow2 {
    /**
     * caseIndex is re-read on every collect but never changes, so repeated collections of one
     * instance always take the same branch.
     */
    override suspend fun collect(collector: ValueEmitter) {
        when (caseIndex) {
            0 -> upstream.collect(MappingFlowCollector(collector, 16))
            1 -> upstream.collect(MappingFlowCollector(collector, 18))
            2 -> upstream.collect(MappingFlowCollector(collector, 19))
            3 -> upstream.collect(MappingFlowCollector(collector, 20))
            4 -> upstream.collect(MappingFlowCollector(collector, 21))
            5 -> upstream.collect(MappingFlowCollector(collector, 22))
            6 -> upstream.collect(MappingFlowCollector(collector, 23))
            7 -> upstream.collect(MappingFlowCollector(collector, 24))
            8 -> upstream.collect(MappingFlowCollector(collector, 25))
            9 -> upstream.collect(MappingFlowCollector(collector, 26))
            10 -> upstream.collect(MappingFlowCollector(collector, 27))
            11 -> upstream.collect(MappingFlowCollector(collector, 28))
            12 -> upstream.collect(MappingFlowCollector(collector, 29))
            13 -> upstream.collect(MappingFlowCollector2(collector, 0))
            14 -> upstream.collect(MappingFlowCollector2(collector, 1))
            15 -> upstream.collect(MappingFlowCollector2(collector, 2))
            16 -> upstream.collect(MappingFlowCollector2(collector, 3))
            17 -> upstream.collect(MappingFlowCollector2(collector, 4))
            // A new IntRef per collect keeps each collection's counter separate; sharing one
            // across collections would carry state from one run into the next.
            18 -> upstream.collect(kotlinx.coroutines.flow.f(Ref.IntRef(), collector, 1))
            19 -> {
                // The downstream collector aborts the upstream with an exception owned by this marker.
                val ownershipMarker = Any()
                // The counter and the marker are both created per call, so two collections of this
                // flow, concurrent or nested, never share them.
                val consumed = Ref.IntRef()
                try {
                    upstream.collect(kotlinx.coroutines.flow.c(consumed, collector, ownershipMarker, 2))
                } catch (e: AbortFlowException) {
                    // Identity comparison: only an abort carrying this call's marker ends
                    // collection normally. An abort owned by any other collector, such as an
                    // enclosing flow's, is rethrown so it reaches its owner.
                    if (e.owner !== ownershipMarker) {
                        throw e
                    }
                }
            }
            20 -> upstream.collect(MappingFlowCollector2(collector, 5))
            21 -> upstream.collect(MappingFlowCollector2(collector, 6))
            22 -> upstream.collect(MappingFlowCollector2(collector, 7))
            23 -> upstream.collect(MappingFlowCollector2(collector, 8))
            24 -> upstream.collect(MappingFlowCollector2(collector, 10))
            25 -> upstream.collect(MappingFlowCollector2(collector, 13))
            26 -> upstream.collect(MappingFlowCollector2(collector, 14))
            27 -> upstream.collect(MappingFlowCollector2(collector, 15))
            // Any caseIndex above 28 or below 0 falls through to the else branch, which uses
            // argument 17.
            28 -> upstream.collect(MappingFlowCollector2(collector, 16))
            else -> upstream.collect(MappingFlowCollector2(collector, 17))
        }
    }
}
