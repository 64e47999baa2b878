package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.deepsearch

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.DailyResetManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Keeps a deep search usage counter and a popup-shown flag in the preferences DataStore, and
 * clears both whenever analytics.isResetNeeded() returns true.
 */
class DeepSearchLimitLocalDataSource(
    private val dataStore: DataStore<Preferences>,
    private val analytics: DailyResetManager
) {
    /**
     * The reset check runs first so that a count from an earlier period is zeroed before it is
     * read. A counter that was never written reads as 0.
     */
    suspend fun getLimitValue(): Int {
        resetIfNeeded()
        return dataStore.data.map {
            it[LIMIT_COUNTER_KEY] ?: 0
        }.first()
    }

    /**
     * Writes 0 to the counter; resetIfNeeded relies on it to zero the count.
     */
    suspend fun saveAmount() {
        dataStore.edit { preferences ->
            preferences[LIMIT_COUNTER_KEY] = 0
        }
    }

    suspend fun resetIfNeeded() {
        // When a reset is due, it records the new reset date, zeroes the counter and clears the
        // popup flag so the popup can show again.
        if (!analytics.isResetNeeded()) return
        analytics.resetDate()
        saveAmount()
        setLimitPopupWasShown(false)
    }

    suspend fun increment() {
        // Resetting before adding makes the first use in a new period count from zero, so a stale
        // 5 becomes 0 and then 1.
        resetIfNeeded()
        increaseValueBy(1)
    }

    suspend fun increaseValueBy(value: Int) {
        // Zero or negative amounts are ignored, so this can never lower the counter.
        if (value <= 0) return

        // The read and the write happen inside one edit transaction, so concurrent increments are
        // not lost.
        dataStore.edit {
            val old = it[LIMIT_COUNTER_KEY] ?: 0
            it[LIMIT_COUNTER_KEY] = value + old
        }
    }

    /** Sets the counter to [value] (GeniusDeepSearchLimitRepository starts it at 0 on the first launch). */
    suspend fun updateLimitValue(value: Int) {
        dataStore.edit { it[LIMIT_COUNTER_KEY] = value }
    }

    /**
     * Emits false until the flag has been written.
     */
    fun isLimitPopupWasShown(): Flow<Boolean> =
        dataStore.data.map { preferences -> preferences[POPUP_SHOWN_KEY] ?: false }

    /** The name GeniusDeepSearchLimitRepository reads the popup flag under. */
    val hasShownDeepSearchLimitExceededPopup: Flow<Boolean> get() = isLimitPopupWasShown()

    suspend fun setLimitPopupWasShown(popupShown: Boolean) {
        dataStore.edit { preferences ->
            preferences[POPUP_SHOWN_KEY] = popupShown
        }
    }

    /**
     * Reads a single snapshot and returns false if the flag was never set.
     */
    suspend fun isFirstLaunchSet(): Boolean = dataStore.data.first()[FIRST_LAUNCH_KEY] ?: false

    suspend fun setFirstLaunchFlag(value: Boolean) {
        dataStore.edit { it[FIRST_LAUNCH_KEY] = value }
    }

    /**
     * These key names are the stored preference names, so renaming one leaves its saved value
     * unreachable.
     */
    companion object {
        val LIMIT_COUNTER_KEY = intPreferencesKey("deep_search_limit_counter")
        val POPUP_SHOWN_KEY = booleanPreferencesKey("deep_search_limit_popup_shown")
        val FIRST_LAUNCH_KEY = booleanPreferencesKey("deep_search_limit_first_launch")
    }
}
