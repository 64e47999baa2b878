package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to the stored flag, emitting false when the key is unset.
class BooleanPreferenceFlow(
    val downstream: FlowCollector<Boolean>,
    val key: PreferenceKey,
    val kind: Int,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Both branches map the same way, so every value of kind produces identical output.
        when (kind) {
            0 -> {
                val outValue = value[key] ?: false
                downstream.emit(outValue)
            }
            else -> {
                val outValue = value[key] ?: false
                downstream.emit(outValue)
            }
        }
    }
}
