/*
 * Builds one wrapper around the downstream collector each time the flow is collected, picked from
 * a fixed integer-keyed table, and collects the upstream once through it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps the downstream collector in the operator picked by operatorIndex and collects the upstream flow with it
class IndexedFlowOperator(
    val upstream: Flow<Any?>,
    val operatorIndex: Int
) : Flow<Any?> {
    /**
     * The choice happens only at collection time. Any index outside 0..28, including negatives,
     * goes to the else branch with argument 0 instead of failing.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (operatorIndex) {
            // The second argument is not the index. Indices 0 to 8 pass 18 to 22, then 25, 26, 28
            // and 29, so index 5 passes 25.
            0 -> upstream.collect(MappingFlowCollector3(collector, 18))
            1 -> upstream.collect(MappingFlowCollector3(collector, 19))
            2 -> upstream.collect(MappingFlowCollector3(collector, 20))
            3 -> upstream.collect(MappingFlowCollector3(collector, 21))
            4 -> upstream.collect(MappingFlowCollector3(collector, 22))
            5 -> upstream.collect(MappingFlowCollector3(collector, 25))
            6 -> upstream.collect(MappingFlowCollector3(collector, 26))
            7 -> upstream.collect(MappingFlowCollector3(collector, 28))
            8 -> upstream.collect(MappingFlowCollector3(collector, 29))
            // From index 9 the argument restarts at 0 and equals index minus 9 only up to index
            // 18. After that it jumps: index 19 passes 15 and index 21 passes 18.
            9 -> upstream.collect(PreferenceFlowCollector(collector, 0))
            10 -> upstream.collect(PreferenceFlowCollector(collector, 1))
            11 -> upstream.collect(PreferenceFlowCollector(collector, 2))
            12 -> upstream.collect(PreferenceFlowCollector(collector, 3))
            13 -> upstream.collect(PreferenceFlowCollector(collector, 4))
            14 -> upstream.collect(PreferenceFlowCollector(collector, 5))
            15 -> upstream.collect(PreferenceFlowCollector(collector, 6))
            16 -> upstream.collect(PreferenceFlowCollector(collector, 7))
            17 -> upstream.collect(PreferenceFlowCollector(collector, 8))
            18 -> upstream.collect(PreferenceFlowCollector(collector, 9))
            19 -> upstream.collect(PreferenceFlowCollector(collector, 15))
            20 -> upstream.collect(PreferenceFlowCollector(collector, 16))
            21 -> upstream.collect(PreferenceFlowCollector(collector, 18))
            22 -> upstream.collect(PreferenceFlowCollector(collector, 23))
            23 -> upstream.collect(PreferenceFlowCollector(collector, 24))
            24 -> upstream.collect(PreferenceFlowCollector(collector, 25))
            25 -> upstream.collect(PreferenceFlowCollector(collector, 26))
            26 -> upstream.collect(PreferenceFlowCollector(collector, 27))
            27 -> upstream.collect(PreferenceFlowCollector(collector, 28))
            // New cases need an explicit argument, since no rule derives it from the index.
            28 -> upstream.collect(PreferenceFlowCollector(collector, 29))
            else -> upstream.collect(MappingCollector(collector, 0))
        }
    }
}
