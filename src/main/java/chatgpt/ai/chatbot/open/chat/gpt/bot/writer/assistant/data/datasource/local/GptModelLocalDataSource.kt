/*
 * Persists the user's chosen model identifier as one string in a Preferences DataStore and exposes
 * it as a flow, so readers see each later write.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GptModelLocalDataSource(
    private val dataStore: DataStore<Preferences>
) {

    /**
     * Emits null until a selection has been written, and emits again whenever the stored
     * preferences change.
     */
    fun getSelectedGptModel(): Flow<String?> =
        dataStore.data.map { pref -> pref[SELECTED_GPT_MODEL] }

    suspend fun setGptModelSelection(selection: String) {
        dataStore.edit { pref ->
            pref[SELECTED_GPT_MODEL] = selection
        }
    }

    companion object {
        private val SELECTED_GPT_MODEL = stringPreferencesKey("selected_gpt_model")
    }
}
