/*
 * Keeps small content items in a Preferences DataStore: the language string map as one JSON
 * string, the deep-link suggestion collection id, the AI models language and the set of opened
 * suggestions. One-shot reads take only the first emitted snapshot of the store, while the flow
 * getters emit again on every change. Writes go through edit, which applies each change as a
 * single atomic update.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ContentPrefsDataSource(
    private val dataStore: DataStore<Preferences>,
    private val json: Json
) {

    /**
     * runCatching wraps both the read and the JSON decode, so a read error or a corrupt stored
     * string gives null, which getLangContentWithFallback treats as a cue to use assets.
     */
    suspend fun getLangContent(): Map<String, String>? =
        runCatching {
            dataStore.data
                .map { preferences ->
                    preferences[LANG_CONTENT_KEY]?.let {
                        json.decodeFromString<Map<String, String>>(it)
                    }
                }.first()
        }.getOrNull()

    /**
     * Any exception from encoding or writing is caught and dropped, so the call returns normally
     * whether or not the map was stored.
     */
    suspend fun saveLangContent(map: Map<String, String>) {
        runCatching {
            dataStore.edit { settings ->
                settings[LANG_CONTENT_KEY] = json.encodeToString(map)
            }
        }
    }

    /** The language the AI models' content was last loaded in, null before the first load. */
    suspend fun getCurrentAiModelsLang(): String? = dataStore.data.first()[AI_MODELS_LANG_KEY]

    /** The suggestion collection a deep link chose, again on each change; null while none was chosen. */
    fun getCurrentSuggestionCollectionWithFlow() = dataStore.data.map { it[SUGGESTION_COLLECTION_ID_KEY] }

    suspend fun saveSuggestionCollectionIdFromDeeplink(collectionId: String) =
        withContext(Dispatchers.IO) {
            dataStore.edit { settings ->
                settings[SUGGESTION_COLLECTION_ID_KEY] = collectionId
            }
        }

    /** The suggestions the user opened, again on each change; empty while none was. */
    fun getOpenedSuggestsFlow() = dataStore.data.map { it[OPENED_SUGGESTS_KEY] ?: emptySet() }

    /**
     * Reading the current set inside edit makes this read-modify-write atomic; adding a suggestion
     * already in the set leaves it unchanged.
     */
    suspend fun suggestOpened(suggest: String) {
        withContext(Dispatchers.IO) {
            dataStore.edit { settings ->
                settings[OPENED_SUGGESTS_KEY] = (settings[OPENED_SUGGESTS_KEY] ?: emptySet()) + suggest
            }
        }
    }

    companion object {

        /**
         * These key strings are the identifiers stored on the device; changing one leaves values
         * saved under the old name unreachable.
         */
        private val LANG_CONTENT_KEY = stringPreferencesKey("LANG_CONTENT")
        private val SUGGESTION_COLLECTION_ID_KEY = stringPreferencesKey("KEY_SUGGESTION_COLLECTION_ID_CONTENT")
        private val AI_MODELS_LANG_KEY = stringPreferencesKey("KEY_AI_MODELS_LANG")
        private val OPENED_SUGGESTS_KEY = stringSetPreferencesKey("KEY_OPENNED_SUGGESTS")
    }
}
