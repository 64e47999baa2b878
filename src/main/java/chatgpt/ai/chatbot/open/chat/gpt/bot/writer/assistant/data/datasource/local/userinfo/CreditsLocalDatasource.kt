/*
 * Saves the user's credit count as an int in a Preferences DataStore and exposes it as a Flow.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.intPreferencesKey

class CreditsLocalDatasource(private val dataStore: DataStore<Preferences>) {
    suspend fun saveCredits(credits: Int) {
        dataStore.edit { prefs ->
            prefs[CREDITS_KEY] = (if (credits <= 0) 0 else credits)
        }
    }

    fun getCreditsFlow(): Flow<Int?> {
        // Emits null until credits are first saved, and emits again on each store update,
        // repeating values.
        return dataStore.data.map { prefs -> prefs[CREDITS_KEY] }
    }

    companion object {
        val CREDITS_KEY = intPreferencesKey("key_credits")
    }
}
