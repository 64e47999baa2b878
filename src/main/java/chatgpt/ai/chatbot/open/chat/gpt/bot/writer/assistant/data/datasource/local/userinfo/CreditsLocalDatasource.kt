package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.PreferenceKey
import unnamed.TaskDataSource

class CreditsLocalDatasource(private val dataStore: TaskDataSource) {
    suspend fun saveCredits(credits: Int) {
        // Zero and negative counts are both stored as 0, so saveCredits(-5) stores 0.
        dataStore.edit { prefs ->
            prefs[CREDITS_KEY] = (if (credits <= 0) 0 else credits)
        }
    }

    /**
     * Emits null until credits have been saved at least once.
     */
    fun getCreditsFlow(): Flow<Int?> {
        return dataStore.data.map { prefs -> prefs[CREDITS_KEY] }
    }

    companion object {
        private val CREDITS_KEY = PreferenceKey<Int>("USER_CREDITS")
    }
}
