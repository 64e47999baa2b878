package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The answers' tone and length as the user set them in the settings (stored under the keys the settings' tone
 * store writes; Default and Auto until set), for the delivered-answer analytics.
 */
class ResponseSettings(dataStore: DataStore<Preferences>, scope: CoroutineScope) {
    val responseTone: StateFlow<String> = dataStore.data.map { it[stringPreferencesKey("response_tone_key")] ?: "Default" }
        .stateIn(scope, SharingStarted.Eagerly, "Default")

    val responseLength: StateFlow<String> = dataStore.data.map { it[stringPreferencesKey("response_length_key")] ?: "Auto" }
        .stateIn(scope, SharingStarted.Eagerly, "Auto")
}
