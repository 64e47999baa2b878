/*
 * Forwards each emitted map downstream. When filterSentinelKeys is set, it first drops entries
 * whose key id is 3000.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MapKeyFilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val filterSentinelKeys: Boolean,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A non-Map value throws ClassCastException before anything is emitted.
        downstream.emit(
            (value as Map<PromptCategory, Any?>).let { map ->
                if (filterSentinelKeys) {
                    map.filterKeys { it.id != 3000L }
                } else {
                    map
                }
            },
        )
    }
}
