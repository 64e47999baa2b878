/*
 * Records in a Preferences DataStore which inpainting tooltips have been dismissed. Each
 * availability method maps the store's data flow to one boolean flag, keyed by the name of an
 * InpaintingTooltipKeys entry. Each disable method writes false for its flag on the IO dispatcher,
 * and the matching flow then emits it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.InpaintingTooltipKeys

/**
 * Keys are rebuilt on each call from a name, and keys with equal names match, so readers and
 * writers reach the same flag.
 */
class InpaintingLocalDataSource(private val dataStore: DataStore<Preferences>) {
    // A tooltip stays available until it has been disabled
    fun availableImageTooltip(): Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[booleanPreferencesKey(InpaintingTooltipKeys.imageTooltipKey.name)] ?: true
    }

    /**
     * The mapped flow emits again after any edit to the store, not only edits to this key.
     */
    fun availableButtonTooltip(): Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[booleanPreferencesKey(InpaintingTooltipKeys.buttonTooltipKey.name)] ?: true
    }

    fun availableEditTooltip(): Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[booleanPreferencesKey(InpaintingTooltipKeys.editTooltipKey.name)] ?: true
    }

    fun availableTextToImageTooltip(): Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[booleanPreferencesKey(InpaintingTooltipKeys.textToImageTooltipKey.name)] ?: true
    }

    suspend fun disableButtonTooltip() {
        withContext(Dispatchers.IO) {
            // edit applies the change atomically and suspends until it is saved.
            dataStore.edit { preferences ->
                preferences[booleanPreferencesKey(InpaintingTooltipKeys.buttonTooltipKey.name)] = false
            }
        }
    }

    suspend fun disableEditTooltip() {
        withContext(Dispatchers.IO) {
            dataStore.edit { preferences ->
                preferences[booleanPreferencesKey(InpaintingTooltipKeys.editTooltipKey.name)] = false
            }
        }
    }

    suspend fun disableImageTooltip() {
        withContext(Dispatchers.IO) {
            dataStore.edit { preferences ->
                preferences[booleanPreferencesKey(InpaintingTooltipKeys.imageTooltipKey.name)] = false
            }
        }
    }
}
