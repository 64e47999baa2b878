/*
 * Wraps an upstream flow so that each collection passes its values through one collector wrapper,
 * picked from the index when collect is called. Indices 0 to 18 pick a MappingCollector, indices
 * 19 to 28 pick a TransformingCollector, and any other index, negative ones included, picks a
 * TransformingCollector with 17. Each collect call collects upstream again with a new wrapper
 * around the caller's collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that passes the upstream values to the downstream collector through
 *  a [MappingCollector] or [TransformingCollector] variant chosen by [index].
 */
class IndexedFlowDispatcher(
    val upstream: Flow<Any?>,
    val index: Int,
) : Flow<Any?> {

    /**
     * Suspends until upstream collection finishes. The downstream collector is never called
     * directly here; it is handed to the wrapper.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (index) {
            // The second argument is not the index: index 0 gives 1, and index 2 gives 4 because 3
            // is skipped.
            0  -> upstream.collect(MappingCollector(collector, 1))
            1  -> upstream.collect(MappingCollector(collector, 2))
            2  -> upstream.collect(MappingCollector(collector, 4))
            3  -> upstream.collect(MappingCollector(collector, 5))
            4  -> upstream.collect(MappingCollector(collector, 6))
            5  -> upstream.collect(MappingCollector(collector, 11))
            6  -> upstream.collect(MappingCollector(collector, 12))
            7  -> upstream.collect(MappingCollector(collector, 13))
            8  -> upstream.collect(MappingCollector(collector, 14))
            9  -> upstream.collect(MappingCollector(collector, 15))
            10 -> upstream.collect(MappingCollector(collector, 16))
            11 -> upstream.collect(MappingCollector(collector, 17))
            12 -> upstream.collect(MappingCollector(collector, 18))
            13 -> upstream.collect(MappingCollector(collector, 19))
            14 -> upstream.collect(MappingCollector(collector, 20))
            15 -> upstream.collect(MappingCollector(collector, 21))
            16 -> upstream.collect(MappingCollector(collector, 22))
            17 -> upstream.collect(MappingCollector(collector, 26))
            18 -> upstream.collect(MappingCollector(collector, 29))
            // Index 19 starts the TransformingCollector range at argument 0. Arguments 11 to 17
            // also occur in the MappingCollector range, but here they go to the other class.
            19 -> upstream.collect(TransformingCollector(collector, 0))
            20 -> upstream.collect(TransformingCollector(collector, 1))
            21 -> upstream.collect(TransformingCollector(collector, 7))
            22 -> upstream.collect(TransformingCollector(collector, 8))
            23 -> upstream.collect(TransformingCollector(collector, 11))
            24 -> upstream.collect(TransformingCollector(collector, 12))
            25 -> upstream.collect(TransformingCollector(collector, 13))
            26 -> upstream.collect(TransformingCollector(collector, 14))
            27 -> upstream.collect(TransformingCollector(collector, 15))
            // Index 28 is the last explicit case. Index 29 or above, or any negative index, falls
            // to the else branch below.
            28 -> upstream.collect(TransformingCollector(collector, 16))
            else -> upstream.collect(TransformingCollector(collector, 17))
        }
    }
}
