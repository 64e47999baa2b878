/*
 * A cold flow that does nothing until collect is called. It then collects the upstream through one
 * adapter collector chosen by caseIndex, and that adapter wraps the downstream collector.
 */
package unnamed

class FollowUpQuestionsFlowCollector(val upstream: SourceFlow, val caseIndex: Int) : Flow {

    // Each case collects the upstream through the mapping collector of one local data source flow.
    override suspend fun collect(collector: FlowCollector) {
        when (caseIndex) {
            // Cases that share an adapter class differ only in the integer passed with the
            // collector.
            0 -> upstream.collect(KeyboardControlsReader(collector, 10))
            1 -> upstream.collect(KeyboardControlsReader(collector, 11))
            2 -> upstream.collect(InsertTextUtils(collector, 15))
            3 -> upstream.collect(DieActionHandler(collector, 2))
            4 -> upstream.collect(DieActionHandler(collector, 3))
            5 -> upstream.collect(DieActionHandler(collector, 4))
            6 -> upstream.collect(DieActionHandler(collector, 5))
            7 -> upstream.collect(DieActionHandler(collector, 27))
            else -> upstream.collect(DieActionHandler(collector, 28))
        }
    }
}
