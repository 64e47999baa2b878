package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The input configuration stored under [key]; a key nothing set yet reads as the default configuration. */
fun RemoteStateStore.observeInputState(key: String): Flow<InputControllerConfiguration> =
    stateByKey.map { it[key] ?: InputControllerConfiguration() }.distinctUntilChanged()
