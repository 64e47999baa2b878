package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** App settings that the banners and limits read. */
class ChatSettingsRepository {
    /** Emits once the remote settings can be read; the bundled defaults always can. */
    fun isConnected(): Flow<Boolean> = flowOf(true)
}
