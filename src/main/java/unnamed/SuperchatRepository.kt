package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.SuperchatModeLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The superchat switcher's settings as the chat input reads them: the modes remote config offers, the selected
 * mode (stored by SuperchatModeLocalDataSource, read back under its key) and whether the study mode tooltip and
 * the model hint were already shown. Written from InputControllerViewModel's calls.
 */
class SuperchatRepository(
    private val dataStore: DataStore<Preferences>,
    private val localDataSource: SuperchatModeLocalDataSource,
    private val firebaseSource: FirebaseRemoteConfigSource,
) {
    fun getSuperchatModes(): List<ChatModel> = firebaseSource.getItemList()

    /** Null until a mode is chosen (or for a stored name this version does not know). */
    val superchatMode: Flow<SuperchatMode?> = dataStore.data.map { prefs ->
        prefs[SELECTED_MODE]?.let { name -> SuperchatMode.entries.firstOrNull { it.name == name } }
    }

    val isStudyModeTooltipShown: Flow<Boolean> = dataStore.data.map { it[STUDY_MODE_TOOLTIP_SHOWN] ?: false }

    val isModelHintShown: Flow<Boolean> = dataStore.data.map { it[MODEL_HINT_SHOWN] ?: false }

    suspend fun setSuperchatMode(mode: SuperchatMode) = localDataSource.setSuperchatModeSelection(mode)

    suspend fun setStudyModeTooltipShown() {
        dataStore.edit { it[STUDY_MODE_TOOLTIP_SHOWN] = true }
    }

    companion object {
        private val SELECTED_MODE = stringPreferencesKey("KEY_SELECTED_SUPERCHAT_MODE_MODEL")
        private val STUDY_MODE_TOOLTIP_SHOWN = booleanPreferencesKey("KEY_STUDY_MODE_TOOLTIP_SHOWN")
        private val MODEL_HINT_SHOWN = booleanPreferencesKey("KEY_MODEL_HINT_SHOWN")
    }
}
