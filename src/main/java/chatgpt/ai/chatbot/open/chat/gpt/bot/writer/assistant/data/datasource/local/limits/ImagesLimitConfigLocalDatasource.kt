/*
 * Supplies the image-limit configuration, preferring a JSON string stored in DataStore under
 * remoteFileKey and falling back to a bundled asset file when none is stored. getLimitConfigFlow
 * turns each DataStore update into a parsed FunctionScopesByPremiumStatus, and loadLimitConfig
 * takes just its current value. updateRemoteFunctionScopesByPremiumStatus writes new content into
 * that key, which makes the flow re-emit. The same DataStore also holds a boolean first-launch
 * flag for deep search.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.limits

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import androidx.datastore.preferences.core.booleanPreferencesKey
import timber.log.Timber
import unnamed.ChatSettingsRepository
import unnamed.FunctionScopesByPremiumStatus

class ImagesLimitConfigLocalDatasource(
    private val context: Context,
    private val json: Json,
    private val dataStore: DataStore<Preferences>,
    chatSettingsRepository: ChatSettingsRepository,
) {
    /**
     * Resolved once at construction, so the asset name stays fixed for this instance's lifetime.
     */
    private val assetPath = context.getString(R.string.images_limit_path)
    fun readAssetText(): String {
        return context.assets.open(assetPath)
            .bufferedReader()
            .use { it.readText() }
    }

    suspend fun loadLimitConfig(): FunctionScopesByPremiumStatus {
        return getLimitConfigFlow().first()
    }

    /**
     * The first distinctUntilChanged stops changes to other preferences from re-parsing the same
     * stored string. A null or blank value, such as before any remote update, selects the asset.
     * The second distinctUntilChanged drops parsed results equal to the previous one, and flowOn
     * moves the reads and parsing onto the IO dispatcher.
     */
    fun getLimitConfigFlow(): Flow<FunctionScopesByPremiumStatus> {
        return dataStore.data
            .map { prefs -> prefs[remoteFileKey] }
            .distinctUntilChanged()
            .map { remote ->
                if (!remote.isNullOrBlank()) {
                    return@map parseLimitConfig(remote)
                }
                return@map parseLimitConfig(readAssetText())
            }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
    }

    fun parseLimitConfig(content: String): FunctionScopesByPremiumStatus {
        return json.decodeFromString(FunctionScopesByPremiumStatus.serializer(), content)
    }

    /**
     * Any exception from parsing or writing is logged and swallowed, so the previously stored
     * string and the flow's current value stay unchanged.
     */
    suspend fun updateRemoteFunctionScopesByPremiumStatus(content: String): Any = withContext(Dispatchers.IO) {
        try {
            // Parse first so that invalid content is never stored.
            parseLimitConfig(content)

            dataStore.edit {
                it[remoteFileKey] = content
            }
        } catch (ignored: Exception) {
            Timber.w(ignored)
        }
    }

    /** Whether the deep-search counter was started once (GeniusDeepSearchLimitRepository's first launch). */
    suspend fun isFirstLaunchDeepSearchCompleted(): Boolean = dataStore.data.first()[firstLaunchDeepSearchKey] ?: false

    /**
     * Overwrites the flag in the shared DataStore; until the first call, the read above reports
     * false.
     */
    suspend fun saveFirstLaunchDeepSearchCompleted(completed: Boolean) {
        dataStore.edit { it[firstLaunchDeepSearchKey] = completed }
    }

    companion object {
        private val firstLaunchDeepSearchKey = booleanPreferencesKey("first_launch_deep_search_completed")
        val remoteFileKey = stringPreferencesKey("remote_images_limit_file_key")
    }
}
