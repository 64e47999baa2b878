/*
 * Lets one Flow2 class cover thirteen branches, with source kept untyped and cast again on every
 * collect call. Nothing is checked at construction, so a source that does not fit its index fails
 * with ClassCastException only once collected.
 */
package unnamed

import androidx.work.impl.constraints.`WorkConstraintsTracker$track$$inlined$combine$1$2`
import androidx.work.impl.constraints.`WorkConstraintsTracker$track$$inlined$combine$1$3`

class SwitchFlow(
    val source: Any?,
    val index: Int,
) : Flow2 {

    // The index picks which upstream flow type and which collector wrapper this instance stands for.
    override suspend fun collect(collector: FlowCollector) {
        when (index) {
            0 -> (source as FlowSwitchCollector).collect(FlowTransform(collector, 8))
            1 -> (source as OnStartFlow).collect(MappingFlowCollector(collector, 0))
            // Index 2 uses no upstream at all: it emits source itself once, null included.
            2 -> collector.emit(source)
            3 -> (source as FlowSwitchCollector).collect(kotlinx.coroutines.flow.e(collector, 1))
            4 -> (source as FlowStateMachine).collect(MappingFlowCollector3(collector, 23))
            5 -> (source as FollowUpQuestionsFlowCollector).collect(
                MappingFlowCollector3(
                    collector,
                    24
                )
            )

            6 -> (source as IndexedFlowDispatcher).collect(MappingFlowCollector3(collector, 27))
            7 -> (source as FlowStateMachine).collect(PreferenceFlowCollector(collector, 10))
            8 -> (source as FlowSwitchCollector).collect(PreferenceFlowCollector(collector, 14))
            9 -> (source as NotNullFlow).collect(MappingCollector(collector, 8))
            10 -> (source as LazyResult).collect(MappingCollector(collector, 27))
            11 -> (source as OnStartFlow).collect(FlowMapper(collector, 9))
            else -> {
                // Every index outside 0 to 11, negatives included, expects source to be an array
                // of Flow2 and passes it, with both WorkConstraintsTracker objects, to the call
                // below.
                val flows = source as Array<Flow2?>
                kotlinx.coroutines.flow.internal.f.a(
                    collector,
                    `WorkConstraintsTracker$track$$inlined$combine$1$3`(3, null),
                    `WorkConstraintsTracker$track$$inlined$combine$1$2`(flows),
                    flows
                )
            }
        }
    }

}
