package unnamed

/**
 * Flow that collects its source through a FlowCollectorWrapper carrying the label, passing 1 when
 * kind is 0 and 4 for any other kind.
 */
class MappingFlowCollector2(
    val source: kotlinx.coroutines.flow.k<Any?>,
    val label: String,
    val kind: Int,
) : Flow2<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> source.collect(FlowCollectorWrapper(collector, label, 1))
            else -> source.collect(FlowCollectorWrapper(collector, label, 4))
        }
    }
}
