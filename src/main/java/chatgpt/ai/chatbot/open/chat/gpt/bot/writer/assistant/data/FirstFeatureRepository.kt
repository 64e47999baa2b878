package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.FirstLaunchLocalDatasource
import unnamed.ThemeRepository

/** Keeps, with the first-launch flags, that the user has been shown a feature's promo. */
class FirstFeatureRepository(private val local: FirstLaunchLocalDatasource) : ThemeRepository {
    override suspend fun markHasSeenFirstFeature() {
        local.dataStore.edit { it[hasSeenFirstFeatureKey] = true }
    }

    private companion object {
        val hasSeenFirstFeatureKey = booleanPreferencesKey("KEY_HAS_SEEN_FIRST_FEATURE")
    }
}
