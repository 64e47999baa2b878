/*
 * Exposes a haptics on/off preference from DataStore as a StateFlow. The flow reads true before
 * the first load and whenever the key is missing. setHapticsEnabled writes the key;
 * cleanUpHapticSettings removes it, after which the flow falls back to true.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.HapticsSettings

class GeniusHapticsManager(
    scope: CoroutineScope,
    private val dataStore: DataStore<Preferences>,
) : HapticsSettings {
    /**
     * Eagerly starts collecting in scope at construction, so value follows the stored setting even
     * with no subscriber.
     */
    val hapticsEnabled: StateFlow<Boolean> = dataStore.data
        .map { preferences -> preferences[HAPTICS_ENABLED_KEY] ?: true }
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = true,
        )

    suspend fun cleanUpHapticSettings() {
        dataStore.edit { preferences ->
            preferences.remove(HAPTICS_ENABLED_KEY)
        }
    }

    suspend fun setHapticsEnabled(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[HAPTICS_ENABLED_KEY] = enabled
        }
    }

    companion object {
        val HAPTICS_ENABLED_KEY =
            booleanPreferencesKey(name = "haptics_enabled")
    }
}
