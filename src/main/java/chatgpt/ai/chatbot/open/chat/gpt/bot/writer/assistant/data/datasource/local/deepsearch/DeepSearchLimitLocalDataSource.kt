package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.deepsearch

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DeepSearchLimitLocalDataSource(
    private val dataStore: DataStore<Preferences>
) {

    suspend fun increaseValueBy(amount: Int) {
        // edit runs this read-modify-write atomically, so concurrent increments are not lost. A
        // missing key counts from 0.
        dataStore.edit { preferences ->
            val current = preferences[LIMIT_COUNTER_KEY] ?: 0
            preferences[LIMIT_COUNTER_KEY] = current + amount
        }
    }

    /**
     * Resets the counter to 0 by writing the value, not by removing the key.
     */
    suspend fun saveAmount() {
        dataStore.edit { preferences ->
            preferences[LIMIT_COUNTER_KEY] = 0
        }
    }

    /**
     * Reads one snapshot and returns. A counter never written reads as 0.
     */
    suspend fun getLimitValue(): Int =
        dataStore.data.map { preferences -> preferences[LIMIT_COUNTER_KEY] ?: 0 }.first()

    suspend fun increment() {
        increaseValueBy(1)
    }

    /**
     * Emits again on every change, and gives false until a value is stored.
     */
    fun isLimitPopupWasShown(): Flow<Boolean> =
        dataStore.data.map { preferences -> preferences[POPUP_SHOWN_KEY] ?: false }

    suspend fun setLimitPopupWasShown(popupShown: Boolean) {
        dataStore.edit { preferences ->
            preferences[POPUP_SHOWN_KEY] = popupShown
        }
    }

    companion object {
        val LIMIT_COUNTER_KEY = intPreferencesKey("deep_search_limit_counter")
        val POPUP_SHOWN_KEY = booleanPreferencesKey("deep_search_limit_popup_shown")
    }
}
