/*
 * Keeps content collections in local storage. Each update encodes its collection to JSON with the
 * shared Json and hands it to the DAO on the IO dispatcher. One-shot getters and observed flows
 * decode the stored string back, giving null or empty when nothing is stored or decoding fails.
 * Suggestion state (the deep-link collection and opened suggestions) is delegated to
 * ContentPrefsDataSource. Language strings come from preferences first, with bundled asset files
 * as the fallback.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ContentCollectionDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.AiModelsCollection
import unnamed.AssistantsDiscoverStructure
import unnamed.ContentAssistant
import unnamed.ContentAssistantsCollection
import unnamed.ContentImageTrendsCollection
import unnamed.ContentSuggestionsCollection

class ContentLocalDatasource(
    private val context: Context,
    private val json: Json,
    private val dao: ContentCollectionDao,
    val prefsDataSource: ContentPrefsDataSource
) {

    /**
     * A decoding failure is turned into null, so a malformed or outdated stored row reads as
     * absent instead of throwing; every getter and observer built on these parsers depends on
     * that.
     */
    private fun parseAssistants(jsonStr: String): ContentAssistantsCollection? = runCatching {
        json.decodeFromString<ContentAssistantsCollection>(jsonStr)
    }.getOrNull()

    private fun parseImageTrends(jsonStr: String): ContentImageTrendsCollection? = runCatching {
        json.decodeFromString<ContentImageTrendsCollection>(jsonStr)
    }.getOrNull()

    private fun parseAiModels(jsonStr: String): AiModelsCollection? = runCatching {
        json.decodeFromString<AiModelsCollection>(jsonStr)
    }.getOrNull()


    /**
     * AI models rows are keyed by the given systemName; the suggestions and assistants updates
     * pass no key to the DAO.
     */
    suspend fun updateAiModelsCollection(systemName: String, collection: AiModelsCollection) {
        withContext(Dispatchers.IO) {
            dao.updateAiModelsCollection(systemName, json.encodeToString(collection))
        }
    }

    suspend fun updateSuggestionsCollection(collection: ContentSuggestionsCollection) {
        withContext(Dispatchers.IO) {
            dao.updateSuggestionsCollection(json.encodeToString(collection))
        }
    }

    /** The stored suggestions collection, again after each load; null while none decodes. */
    fun observeSuggestionsCollection(): Flow<ContentSuggestionsCollection?> =
        dao.observeCollection(ContentCollectionDao.SUGGESTIONS).map { row ->
            row?.let { runCatching { json.decodeFromString<ContentSuggestionsCollection>(it.data) }.getOrNull() }
        }

    suspend fun updateAssistantsCollection(collection: ContentAssistantsCollection) {
        withContext(Dispatchers.IO) {
            dao.updateAssistantsCollection(json.encodeToString(collection))
        }
    }

    /**
     * The discover structure goes to the DAO as an object, without the JSON encoding the other
     * updates do here.
     */
    suspend fun updateAssistantsDiscoverStructure(structure: AssistantsDiscoverStructure) {
        withContext(Dispatchers.IO) {
            dao.updateAssistantsDiscoverStructure(structure)
        }
    }

    suspend fun saveSuggestionCollectionId(collectionId: String) =
        prefsDataSource.saveSuggestionCollectionIdFromDeeplink(collectionId)

    suspend fun markSuggestionOpened(suggest: String) {
        prefsDataSource.suggestOpened(suggest)
    }

    /**
     * Null both when no assistants row exists and when its stored JSON fails to decode, so callers
     * cannot tell the two apart.
     */
    suspend fun getContentAssistantsCollection() = withContext(Dispatchers.IO) {
        dao.getAssistantsCollection()?.let { parseAssistants(it) }
    }

    /** The assistants of the stored CMS collection, again after each sync; empty when none decodes. */
    fun observeAssistants(systemName: String): Flow<List<ContentAssistant>> =
        dao.observeCollection(systemName).map { row -> row?.let { parseAssistants(it.data) }?.items.orEmpty() }

    suspend fun updateImageTrendsCollection(imageTrends: ContentImageTrendsCollection) {
        withContext(Dispatchers.IO) {
            dao.updateImageTrendsCollection(imageTrends.systemName, json.encodeToString(imageTrends))
        }
    }

    /** The stored trend collection [systemName], again after each sync; null while none decodes. */
    fun observeImageTrendsCollection(systemName: String): Flow<ContentImageTrendsCollection?> =
        dao.observeCollection(systemName).map { row -> row?.let { parseImageTrends(it.data) } }

    suspend fun getContentImageTrendsCollection(systemName: String) =
        withContext(Dispatchers.IO) {
            dao.getContentImageTrendsCollection(systemName)?.let { parseImageTrends(it) }
        }

    /**
     * For a given system, gives null if no row is stored or the row does not decode as an
     * AiModelsCollection.
     */
    suspend fun getAiModelsCollection(system: String): AiModelsCollection? =
        withContext(Dispatchers.IO) {
            dao.getAiModelsCollection(system)?.let { parseAiModels(it) }
        }

    // Content stored in preferences wins; the bundled assets are the fallback.
    suspend fun getLangContentWithFallback(lang: String): Map<String, String>? =
        prefsDataSource.getLangContent() ?: getLangContentFromAssets(lang)

    /**
     * For lang "en" this opens the asset "en.json" and decodes it as a flat string-to-string map;
     * a missing asset or invalid JSON yields null through runCatching.
     */
    private suspend fun getLangContentFromAssets(lang: String): Map<String, String>? =
        withContext(Dispatchers.IO) {
            runCatching {
                // use closes the reader even when readText throws, before runCatching turns the
                // error into null.
                val text = context.assets.open("$lang.json").bufferedReader().use { it.readText() }
                json.decodeFromString<Map<String, String>>(text)
            }.getOrNull()
        }
}
