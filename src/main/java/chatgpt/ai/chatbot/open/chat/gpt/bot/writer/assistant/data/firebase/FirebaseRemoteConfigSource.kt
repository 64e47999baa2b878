/*
 * Wraps Firebase Remote Config for the app: the constructor applies default settings, reads
 * key/value defaults from a bundled XML resource and hands them to Remote Config, then starts a
 * reload coroutine. Typed getters read single keys at call time and fall back to fixed values when
 * a key is empty or cannot be parsed. Load progress lives in one MutableStateFlow, and configFlow
 * emits true whenever it reaches an activated state. updateRemoteConfig drives activation and
 * further fetches. A DataStore flag records whether loading has succeeded before.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase

import android.content.res.XmlResourceParser
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FileAttach
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.GptModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.ModelGroup
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.concurrent.FirebaseExecutors
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import timber.log.Timber
import unnamed.AttachmentItem
import unnamed.AttachmentOption
import unnamed.AvailableConfig
import unnamed.ChatContextSize
import unnamed.ChatModel
import unnamed.Config
import unnamed.DispatcherProvider
import unnamed.EmptyStringProvider
import unnamed.InputLimit
import unnamed.JsonStringList
import unnamed.Logger
import unnamed.TitleProvider
import unnamed.mapSuperchatOptions
import unnamed.toAttachment

/**
 * The scope runs the reload started from init, and dataStore backs both the success flag and the
 * cache.
 */
class FirebaseRemoteConfigSource(
    private val json: Json,
    val scope: CoroutineScope,
    val dataStore: DataStore<Preferences>,
) {
    /**
     * Every getter queries this shared instance, so it returns whichever values are active when it
     * is called, not a snapshot taken at construction.
     */
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    val cache = RemoteConfigForNewUsers(remoteConfig, dataStore)

    /**
     * Starts as UNDEFINED and is changed only by updateRemoteConfig and onLoadingFailed.
     */
    val loadStateFlow = MutableStateFlow(FirebaseLoadConfigState.UNDEFINED)
    /**
     * This is the same mutable object as loadStateFlow, not a copy; only loadStateView is
     * read-only.
     */
    val loadState = loadStateFlow
    val loadStateView = loadState.asStateFlow()

    /** Emits each time a remote config is activated (the start of the work that depends on it). */
    val configFlow = loadState.filter {
        // UNDEFINED and FAILED pass nothing through. Because a StateFlow skips a value equal to
        // the current one, setting ACTIVATED twice in a row emits only once.
        it == FirebaseLoadConfigState.ACTIVATED || it == FirebaseLoadConfigState.FETCHED_AND_ACTIVATED
    }.map { true }

    /**
     * An empty string returns null from the block, and a decode error becomes null through
     * getOrNull. Both give ChatContextSize(50, 100, 100, ""). On success the object is rebuilt
     * with the raw JSON as its last argument.
     */
    fun getModelLimits(): ChatContextSize = runCatching {
        val str = remoteConfig.getString(DispatcherProvider.MODEL_LIMITS)
        if (str.isEmpty()) return@runCatching null
        val model = json.decodeFromString(ChatContextSize.Companion.serializer(), str)
        ChatContextSize(model.freeSize, model.freeMaxSize, model.maxSize, str)
    }.getOrNull() ?: ChatContextSize(50, 100, 100, "")

    /**
     * An empty or unknown key falls back to Discover. The two getters below follow the same
     * pattern with their own defaults.
     */
    fun getInitialBottomMenuItem(): InitialBottomMenuItem {
        val key = remoteConfig.getString(DispatcherProvider.INITIAL_BOTTOM_MENU_ITEM)
        return InitialBottomMenuItem.entries.firstOrNull { it.key == key } ?: InitialBottomMenuItem.Discover
    }

    fun getLegalDisclaimerType(): LegalDisclaimerType {
        val type = remoteConfig.getString(DispatcherProvider.LEGAL_DISCLAIMER_TYPE)
        return LegalDisclaimerType.entries.firstOrNull { it.key == type } ?: LegalDisclaimerType.US
    }

    fun getLimitsAbTesting(): LimitsAbTesting {
        val key = remoteConfig.getString(DispatcherProvider.LIMITS_AB_TESTING)
        return LimitsAbTesting.entries.firstOrNull { it.key == key } ?: LimitsAbTesting.DEFAULT
    }

    fun getDeepseekModel(): GptModel {
        val deepSeekModels = GptModel.entries.filter { it.group == ModelGroup.Deepseek }
        // Only Deepseek-group models are matched by id. Any other id, or an empty one, gives
        // DeepseekDefault.
        return deepSeekModels.firstOrNull { it.id == remoteConfig.getString(DispatcherProvider.DEEPSEEK_MODEL) }
            ?: GptModel.DeepseekDefault
    }

    fun isOnboardingEnabled(): Boolean = remoteConfig.getBoolean(DispatcherProvider.ONBOARDING_ENABLED)

    fun isReviewPromptEnabled(): Boolean = remoteConfig.getBoolean(DispatcherProvider.REVIEW_PROMPT_ENABLED)

    fun isDarkModeEnabled(): Boolean = remoteConfig.getBoolean(DispatcherProvider.DARK_MODE_ENABLED)

    fun isPaywallEnabled(): Boolean = remoteConfig.getBoolean(DispatcherProvider.PAYWALL_ENABLED)

    fun isMemoryEnabled(): Boolean = remoteConfig.getBoolean(DispatcherProvider.MEMORY_ENABLED)

    fun isChatSettingsHidden(): Boolean = remoteConfig.getBoolean(DispatcherProvider.CHAT_SETTINGS_HIDDEN)

    /**
     * A decode error or an empty decoded list both fall back to ChatModel.MODELS.
     */
    fun getItemList(): ArrayList<ChatModel> {
        val itemsJson = remoteConfig.getString(DispatcherProvider.ITEM_LIST)
        val items = try {
            json.decodeFromString(ListSerializer(ChatModel.Companion.serializer()), itemsJson)
                .ifEmpty { ChatModel.MODELS }
        } catch (e: Exception) {
            ChatModel.MODELS
        }
        val useUpdatedLabel = remoteConfig.getBoolean(DispatcherProvider.USE_UPDATED_LABEL)
        val useSuperchatTier = remoteConfig.getBoolean(DispatcherProvider.USE_SUPERCHAT_TIER)
        val mapped = items.mapSuperchatOptions(useUpdatedLabel, useSuperchatTier)
        // If the two flags cause mapSuperchatOptions to return nothing, the built-in models are
        // mapped with the same flags instead, so the result is non-empty whenever that mapping of
        // MODELS is.
        return if (mapped.isEmpty()) {
            ChatModel.MODELS.mapSuperchatOptions(useUpdatedLabel, useSuperchatTier)
        } else {
            mapped
        }
    }

    /**
     * A JSON list that decodes to nothing stays empty; only a decode exception uses the fixed
     * four-option list with Ocr disabled. Entries whose toAttachment returns null are dropped.
     */
    fun getAttachments(): InputLimit {
        val jsonItem = remoteConfig.getString(DispatcherProvider.ATTACHMENTS)
        val list: List<AttachmentOption> = try {
            json.decodeFromString(ListSerializer(AttachmentItem.serializer()), jsonItem).mapNotNull { it.toAttachment() }
        } catch (e: Exception) {
            listOf(
                AttachmentOption(FileAttach.Ocr, false),
                AttachmentOption(FileAttach.File, true),
                AttachmentOption(FileAttach.Image, true),
                AttachmentOption(FileAttach.Camera, true)
            )
        }
        // The raw string is kept even when the fallback list was used.
        return InputLimit(jsonItem, list)
    }

    fun getMaxAttempts(): Int = runCatching {
        // toInt does not trim, so "3" gives 3 while " 3", "" or "abc" throw and give 0.
        remoteConfig.getString(DispatcherProvider.MAX_ATTEMPTS).toInt()
    }.getOrNull() ?: 0

    /**
     * Long values outside the Int range wrap when truncated by toInt.
     */
    fun getRetryCount(): Int = remoteConfig.getLong(DispatcherProvider.RETRY_COUNT).toInt()

    /** After how many answers the rate-us prompt may show (0: never). */
    fun getRateUsVisibilityCount(): Int = remoteConfig.getLong("and_rate_us_visibility_count").toInt()

    fun getPageLimit(): Int =
        remoteConfig.getString(DispatcherProvider.PAGE_LIMIT).trim().toIntOrNull() ?: 3

    fun getSecondaryLimit(): Int {
        val value = remoteConfig.getString(DispatcherProvider.SECONDARY_LIMIT)
        // Untrimmed like getMaxAttempts; any parse failure gives 0.
        return runCatching {
            value.toInt()
        }.getOrNull() ?: 0
    }

    fun getPromoConfig(): TitleProvider {
        val value = runCatching {
            val jsonStr = remoteConfig.getString(DispatcherProvider.PROMO_CONFIG)
            // An empty string, a config with both free and pro null, and a decode error (null from
            // getOrNull) all produce EmptyStringProvider.INSTANCE.
            if (jsonStr.isEmpty()) {
                return@runCatching EmptyStringProvider.INSTANCE
            }
            val config = json.decodeFromString(Config.serializer(), jsonStr)
            if (config.free == null && config.pro == null) {
                EmptyStringProvider.INSTANCE
            } else {
                AvailableConfig(config, jsonStr)
            }
        }.getOrNull()
        if (value == null) {
            return EmptyStringProvider.INSTANCE
        }
        return value
    }

    fun getEndpoint(): JsonStringList {
        // The raw string is passed on unparsed.
        return JsonStringList(remoteConfig.getString(DispatcherProvider.ENDPOINT))
    }

    fun getPlanLimit(isPro: Boolean): Int {
        val string = if (isPro) DispatcherProvider.PRO_PLAN_LIMIT
        else DispatcherProvider.FREE_PLAN_LIMIT
        // The key is chosen by isPro, and the Long is truncated to Int.
        return remoteConfig.getLong(string).toInt()
    }

    suspend fun getCachedStatus(): Boolean? {
        return cache.getBoolean(DispatcherProvider.CACHED_STATUS)
    }

    /**
     * A missing key compares as null, so it reads as false.
     */
    suspend fun hasSuccessLoadings(): Boolean = dataStore.data
        .first()[HAS_SUCCESS_LOADINGS_KEY] == true

    suspend fun setHasSuccessLoadings(value: Boolean) {
        // Writes the given value under the flag key inside a DataStore edit transaction.
        dataStore.edit { value.also { v -> it[HAS_SUCCESS_LOADINGS_KEY] = v } }
    }

    fun fetchConfig() {
        Timber.tag("FirebaseConfig")

        Logger.log()
        // The argument is the minimum fetch interval in seconds (43200 s = 12 h), so within that
        // window cached values are served. Both listeners are empty, and nothing here activates
        // the fetched values; in this class activate is called only from updateRemoteConfig.
        remoteConfig.fetch(
            43200L
        ).onSuccessTask(
            FirebaseExecutors.directExecutor()
        ) { Tasks.forResult<Void>(null) }
            .addOnSuccessListener { }
            .addOnFailureListener { }
    }

    fun shouldUseRemote(): Boolean {
        // Example: secondary limit "2" with max attempts "" (read as 0) gives true; max attempts
        // "1" or a secondary limit of 0 gives false.
        return getSecondaryLimit() > 0 && getMaxAttempts() != 1
    }

    private fun reload() {
        // UNDISPATCHED starts ReloadAction on the calling thread, here the constructor, and runs
        // it until its first suspension.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            ReloadAction(this@FirebaseRemoteConfigSource)()
        }
    }

    /**
     * After a fetch (its Void) the fetched values are activated; after an activation (its Boolean) the
     * state is ACTIVATED and a fetch for the next start follows.
     */
    fun updateRemoteConfig(result: Any?) {
        // Any Boolean selects this branch, whether it is true or false.
        if (result is Boolean) {
            loadStateFlow.value = FirebaseLoadConfigState.ACTIVATED
            fetchConfig()
        } else {
            // The Boolean from a successful activation is passed to FirebaseFetchCallback, and a
            // failed activation ends in the FAILED state.
            remoteConfig.activate()
                .addOnSuccessListener { FirebaseFetchCallback(this).invoke(it) }
                .addOnFailureListener { onLoadingFailed(it) }
        }
    }

    fun onLoadingFailed(e: Exception) {
        // The exception is not logged; only the state changes, so configFlow does not emit.
        loadStateFlow.value = FirebaseLoadConfigState.FAILED
    }

    companion object {
        val HAS_SUCCESS_LOADINGS_KEY = booleanPreferencesKey("has_success_config_loadings")
        val CONFIG_VERSION_KEY = stringPreferencesKey("config_version")
    }

    init {
        // The builder is not customised, so the default settings are applied.
        remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())

        // Read the bundled key/value defaults from res/xml and store them as the default configs.
        val context = FirebaseApp.getInstance().applicationContext
        // Holds each key/value pair parsed from the XML. Pairs read before a parse error remain
        // and are still applied.
        val defaults = HashMap<String, String>()
        var parser: XmlResourceParser? = null
        try {
            val resources = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xml = resources.getXml(R.xml.remote_config_defaults)
                parser = xml
                // The parser tracks the most recent start tag, records text seen under key or
                // value, and commits the pair when an entry tag closes. Example: an entry with key
                // a and value b produces defaults["a"] = "b".
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                // An entry that lacks a key or a value is skipped with a warning.
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            // Resetting both fields prevents values from carrying over into the
                            // next entry.
                            key = null
                            value = null
                        }
                        // Clearing the tag on every end tag means text after a closing key or
                        // value tag is not assigned to either field.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } finally {
            // The parser is closed on success and after either caught error; it stays null if the
            // resources were missing.
            parser?.close()
        }
        val container = try {
            // Building a JSONObject checks that the map can be converted; if it cannot, defaults
            // are not set.
            JSONObject(defaults as Map<*, *>)
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            Tasks.forResult<Void>(null)
            null
        }
        if (container != null) {
            // This call is asynchronous and not awaited, so the reload below may start before the
            // defaults are in place.
            remoteConfig.setDefaultsAsync(defaults)
                .onSuccessTask(FirebaseExecutors.directExecutor()) { Tasks.forResult<Void>(null) }
        }

        // The reload runs last, after settings and defaults have been requested.
        reload()
    }
}
