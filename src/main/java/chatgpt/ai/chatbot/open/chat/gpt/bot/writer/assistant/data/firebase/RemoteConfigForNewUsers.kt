package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class RemoteConfigForNewUsers(private val dataStore: DataStore<Preferences>) {
    private companion object {
        /**
         * The key name comes from the build config, so a build with a different name will not find
         * values saved under the old one.
         */
        val newFeaturesKey = stringPreferencesKey(BuildConfig.newFeaturesKey)
        val canUserUseNewFeaturesKey = booleanPreferencesKey("canUserUseNewFeaturesKey")
    }

    suspend fun newFeaturesForTheUser() = withContext(Dispatchers.IO) {
        // Null until setNewFeaturesForTheUser has stored a value.
        dataStore.data.first()[newFeaturesKey]
    }

    suspend fun setNewFeaturesForTheUser(value: String) = withContext(Dispatchers.IO) {
        dataStore.edit {
            it[newFeaturesKey] = value
        }
    }

    /**
     * A flag that was never written counts as false.
     */
    suspend fun canUserUseNewFeatures() = dataStore.data.first()[canUserUseNewFeaturesKey] ?: false

    suspend fun setUserLikeCanUseNewFeatures(canUse: Boolean) {
        dataStore.edit {
            it[canUserUseNewFeaturesKey] = canUse
        }
    }
}
