package unnamed

import kotlinx.coroutines.flow.Flow

/** The app state manager (GeniusAppStateManager) as the discover interactor sees it. */
interface AnalyticsConfig {
    /** The content sync workers' progress, again on each change. */
    fun checkLoadContentFlow(): Flow<*>
}
