package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey

class CreditsLocalDatasource(private val dataStore: DataStore<Preferences>) {
    suspend fun saveCredits(credits: Int) {
        dataStore.edit { prefs -> prefs[CREDITS_KEY] = credits }
    }

    companion object {
        /**
         * This string is the stored key name; changing it leaves credits saved earlier unreadable.
         */
        val CREDITS_KEY = intPreferencesKey("key_credits")
    }
}
