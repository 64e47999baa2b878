package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GptModelLocalDataSource(
    private val dataStore: DataStore<Preferences>
) {

    /**
     * Emits null until a model has been stored, then the stored value again after every preference
     * edit.
     */
    fun getSelectedGptModel(): Flow<String?> =
        dataStore.data.map { pref -> pref[PreferenceKeys.SELECTED_GPT_MODEL] }

    suspend fun setGptModelSelection(selection: String) {
        dataStore.edit { pref ->
            pref[PreferenceKeys.SELECTED_GPT_MODEL] = selection
        }
    }
}
