/*
 * Flow that collects its source into a CacheFlowCollector wrapping the downstream collector and
 * delayMillis. The mode picks both the cast of source and the collector's code: 0 gives 2, 1 gives
 * 3, and any other mode casts source to UpstreamFlow and gives 0.
 */
package unnamed

class MappedFlow2(val source: Flow2, val delayMillis: Long, val mode: Int) :
    Flow2 {
    override suspend fun collect(collector: FlowCollector2) {
        when (mode) {
            0 -> {
                (source as kotlinx.coroutines.flow.k).collect(CacheFlowCollector(collector, delayMillis, 2))
            }

            1 -> {
                (source as kotlinx.coroutines.flow.k).collect(CacheFlowCollector(collector, delayMillis, 3))
            }

            else -> {
                (source as UpstreamFlow).collect(CacheFlowCollector(collector, delayMillis, 0))
            }
        }
    }
}
