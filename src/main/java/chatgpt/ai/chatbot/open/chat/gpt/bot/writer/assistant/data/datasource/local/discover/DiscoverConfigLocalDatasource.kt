/*
 * Keeps the Discover screen's local state and builds its config. Opened trends, assistants, bot
 * features and promo screens are stored as string sets in DataStore, and each open adds one entry
 * inside a single edit transaction, so the sets only grow and repeats are absorbed. Discover JSON
 * comes either from the bundled asset or from the copy saved through the DAO by
 * updateDiscoverConfigJsonDb. parseDiscoverConfig turns that JSON into a DiscoverConfig and adds
 * lists read from Firebase Remote Config at the moment of parsing, so remote changes only show up
 * on the next parse.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.discover

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.DiscoverConfigDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.DiscoverTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import unnamed.AiModelsSection
import unnamed.AiTools
import unnamed.AssistantsTab
import unnamed.DiscoverConfig
import unnamed.DiscoverConfigDb
import unnamed.DiscoverConfigRoot
import unnamed.NewDiscoverConfig
import unnamed.RemoteConfigKey
import unnamed.Section
import unnamed.JsonStringList
import unnamed.TabsSection
import unnamed.WorldCupBannerTab

/**
 * Needs the same Json instance and DataStore that the rest of the app uses, because the set keys
 * below are read back through this DataStore.
 */
internal class DiscoverConfigLocalDatasource(
    private val context: Context,
    private val json: Json,
    private val appDao: DiscoverConfigDao,
    private val firebaseRemoteConfig: FirebaseRemoteConfigSource,
    private val dataStore: DataStore<Preferences>
) {
    /**
     * Moves to the IO dispatcher, then reads and rewrites the whole set inside edit. An absent key
     * counts as empty, and adding a name that is already stored leaves the set unchanged.
     */
    suspend fun onTrendOpened(feature: String) {
        withContext(Dispatchers.IO) {
            dataStore.edit { prefs ->
                val currentSet = prefs[openedTrendsFeaturesKey] ?: emptySet()
                prefs[openedTrendsFeaturesKey] = currentSet + feature
            }
        }
    }

    /**
     * Works the same way as onTrendOpened, but for assistants under their own key.
     */
    suspend fun onAssistantOpened(assistantName: String) {
        withContext(Dispatchers.IO) {
            dataStore.edit { prefs ->
                val currentSet = prefs[openedAssistantsKey] ?: emptySet()
                prefs[openedAssistantsKey] = currentSet + assistantName
            }
        }
    }

    /**
     * Stores the feature id, so changing a feature key leaves its earlier record unmatched.
     */
    suspend fun onBotFeatureOpened(feature: BotFeature) {
        dataStore.edit { prefs ->
            val currentSet = prefs[openedBotFeaturesKey] ?: emptySet()
            val updatedSet = currentSet + feature.id
            prefs[openedBotFeaturesKey] = updatedSet
        }
    }

    /** The ids of the bot features opened so far. */
    val openedBotFeatures: Flow<Set<String>> = dataStore.data.map { it[openedBotFeaturesKey].orEmpty() }

    /** The trends opened so far (onTrendOpened). */
    val openedTrends: Flow<Set<String>> = dataStore.data.map { it[openedTrendsFeaturesKey].orEmpty() }

    /**
     * Runs on the caller's dispatcher, because edit suspends without switching threads itself.
     */
    suspend fun onPromoScreenOpened(screenName: String) {
        dataStore.edit { prefs ->
            val currentSet = prefs[openedPromoScreensKey] ?: emptySet()
            prefs[openedPromoScreensKey] = currentSet + screenName
        }
    }

    /**
     * Throws if the JSON does not decode into DiscoverConfigRoot, or if no tab has one of the
     * three supported types.
     */
    fun parseDiscoverConfig(
        config: String
    ): DiscoverConfig {
        val root = json.decodeFromString(DiscoverConfigRoot.serializer(), config)
        val newConfigPayload = root.newConfig
        // Keeps the tab order from the JSON and drops unknown types. For example, tabs
        // [storytelling, agents, x] give [Agents], because storytelling feeds data but is never
        // listed as a tab.
        val orderedTabs = newConfigPayload.tabs.mapNotNull { tab ->
            when (tab.type) {
                "agents" -> DiscoverTab.Agents
                "ai_photo" -> DiscoverTab.AiPhoto
                "prompts_all" -> DiscoverTab.PromptsAll
                else -> null
            }
        }
        // A null here becomes the IllegalArgumentException at the end, so a config with only
        // unsupported tabs is rejected rather than shown empty.
        val newConfig = if (orderedTabs.isEmpty()) null else {
            // Only the first tab of each type is used, and later duplicates are ignored.
            val agentsTab = newConfigPayload.tabs.firstOrNull { it.type == "agents" }
            val storytellingTab = newConfigPayload.tabs.firstOrNull { it.type == "storytelling" }
            val aiGalleryTab = newConfigPayload.tabs.firstOrNull { it.type == "ai_photo" }
            val agentBlocks = agentsTab?.blocks.orEmpty()
            val assistantsBlock = agentBlocks.firstOrNull { it.type == "assistants" }
            // Item lists are deduplicated while keeping their first-seen order, and unknown block
            // types are dropped from agents.
            NewDiscoverConfig(
                orderedTabs = orderedTabs,
                agents = TabsSection(
                    items = agentBlocks.mapNotNull { block ->
                        when (block.type) {
                            "assistants" -> AssistantsTab

                            "ai_models" -> AiModelsSection(
                                items = block.items.orEmpty().distinct(),
                                collection = block.collection?.ifBlank { null } ?: "aimodels"
                            )

                            "ai_tools" -> AiTools(
                                items = block.items.orEmpty().distinct(),
                                sections = block.sections.orEmpty().map { section ->
                                    Section(
                                        key = section.name,
                                        items = section.items.orEmpty().distinct()
                                    )
                                }
                            )

                            "wc26_banner" -> WorldCupBannerTab
                            else -> null
                        }
                    }
                ),
                storytellingSections = agentsTab?.sections.orEmpty(),
                assistants = assistantsBlock?.items.orEmpty(),
                storytelling = storytellingTab?.storytellingIds
                    ?.mapNotNull { it.toLongOrNull() }
                    .orEmpty(),
                aiGallerySystemName = aiGalleryTab?.systemName?.ifBlank { null }
            )
        }

        // Remote Config is read only when the parse succeeds, so a rejected config triggers no
        // remote lookups.
        return newConfig?.let {
            val remoteConfig = firebaseRemoteConfig.remoteConfig
            DiscoverConfig(
                newConfig = it,
                showPromoChatKeys = JsonStringList(remoteConfig.getString(RemoteConfigKey.OPENED_PROMO_SCREENS)).getValue(),
                // Comma-separated list; spaces are stripped before splitting
                premiumChats = remoteConfig.getString(RemoteConfigKey.BOT_FEATURES).replace(" ", "").split(","),
                freeTrends = JsonStringList(remoteConfig.getString(RemoteConfigKey.TREND_FEATURES)).getValue()
            )
        } ?: throw IllegalArgumentException("Discover config must contain at least one supported new tab")
    }

    /** The stored config, again after each sync; the bundled one while none is stored or it fails to parse. */
    fun observeDiscoverConfig(): Flow<DiscoverConfig?> = flow {
        // Every DAO emission is passed to DiscoverConfigFlowCollector along with this flow's
        // collector and this datasource, which supplies the parsing and the bundled fallback.
        appDao.observeDiscoverConfig().collect(DiscoverConfigFlowCollector(this, this@DiscoverConfigLocalDatasource))
    }

    /**
     * Reads the whole asset into memory, and use closes the reader even on failure. A missing
     * asset or invalid JSON throws to the caller.
     */
    fun loadBundledDiscoverConfig(): DiscoverConfig =
        parseDiscoverConfig(context.assets.open(DISCOVER_CONFIG_ASSET).bufferedReader().use { it.readText() })

    /**
     * A null content returns early and leaves the stored value as it is. Any other value replaces
     * the previous one.
     */
    suspend fun setCurrentVersionContent(content: String?) = withContext(Dispatchers.IO) {
        content ?: return@withContext
        dataStore.edit { prefs ->
            prefs[currentVersionContentKey] = content
        }
    }

    /**
     * A null content writes nothing. Otherwise the DAO gets a row with id 0, the raw JSON and the
     * tag "discover" on the IO dispatcher, and observeDiscoverConfig then emits again.
     */
    suspend fun updateDiscoverConfigJsonDb(content: String?) {
        content ?: return
        withContext(Dispatchers.IO) {
            appDao.insertNewDiscoverConfigWithClear(DiscoverConfigDb(0, content, "discover"))
        }
    }

    companion object {
        /** The bundled discover config, used until the first sync stores one. */
        const val DISCOVER_CONFIG_ASSET = "discover/layout/Second.json"
        /**
         * These key names are what DataStore stores. Renaming one strands the data saved under the
         * old name, which then reads as an empty set.
         */
        private val openedAssistantsKey =
            stringSetPreferencesKey("opened_assistants")
        private val openedPromoScreensKey =
            stringSetPreferencesKey("opened_promo_screens")
        private val currentVersionContentKey =
            stringPreferencesKey("current_version_content")
        private val openedBotFeaturesKey = stringSetPreferencesKey(
            "opened_bot_features"
        )
        private val openedTrendsFeaturesKey = stringSetPreferencesKey(
            "opened_trends_features"
        )
    }
}
