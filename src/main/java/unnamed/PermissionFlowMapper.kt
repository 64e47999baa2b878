/*
 * Each collection re-collects upstream through a PermissionValueCollector for permissionKey, using
 * variant 0 when mode is 0 and variant 1 otherwise.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PermissionFlowMapper(val upstream: Flow<Any?>, val permissionKey: PermissionKey, val mode: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        when (mode) {
            0 -> upstream.collect(PermissionValueCollector(collector, permissionKey, 0))
            else -> upstream.collect(PermissionValueCollector(collector, permissionKey, 1))
        }
    }
}
