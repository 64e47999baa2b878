/*
 * Supplies the photo case list from one stored JSON config, and falls back to a bundled JSON asset
 * that is read and stored when nothing is stored yet. Both the one-shot read and the observing
 * flow try the stored JSON first and take the asset path only when it is absent. Every JSON string
 * goes through parseConfig, which keeps only entries whose type string maps to a known
 * PhotoCasesType. saveConfig parses before it writes, so only JSON that parses reaches the DAO.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.PhotoCasesConfigDao as PhotoCasesConfigUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import unnamed.PhotoCasesListState as PhotoCases
import unnamed.PhotoCasesConfig
import unnamed.PhotoCasesEntity
import unnamed.PhotoCasesRemoteEntity

class PhotoCasesConfigLocalDataSource(
    private val context: Context,
    private val json: Json,
    private val photoCasesDao: PhotoCasesConfigUpdater,
) {
    private companion object {
        private const val TYPE_DESCRIPTION = "description"
        private const val TYPE_UI_TO_CODE = "ui_to_code"
        private const val TYPE_CAPTIONS = "captions"
        private const val TYPE_HASHTAGS = "hashtags"
        private const val TYPE_CUSTOM_REQUEST = "custom_request"
        private const val TYPE_COOKING_INSPIRATION = "cooking_inspiration"
        private const val TYPE_INTERIOR_DESIGN = "interior_design"
    }

    /**
     * Returns the stored list when a row with JSON exists; otherwise the asset is read, stored and
     * returned.
     */
    suspend fun getPhotoCasesConfig(): PhotoCases {
        val configFromDb = getConfigFromDb()
        if (configFromDb != null) return configFromDb

        val configFromAsset = addConfigFromAssetsToDbIfNeed()
        return configFromAsset
    }

    /** The stored config, again each time one is stored; while none is, the asset's (which gets stored). */
    fun observePhotoCasesConfig(): Flow<PhotoCases> =
        photoCasesDao.observePhotoCasesConfig().map { it?.json?.let(::parseConfig) ?: addConfigFromAssetsToDbIfNeed() }

    /**
     * Parsing runs on Dispatchers.Default. The result is null when there is no row or no JSON,
     * which sends the caller to the asset. Stored JSON that fails to parse throws here and does
     * not fall back.
     */
    private suspend fun getConfigFromDb(): PhotoCases? = withContext(Dispatchers.Default) {
        photoCasesDao.getPhotoCasesConfig()?.json
            ?.let(::parseConfig)
    }

    /**
     * Reads the whole asset named by the photocases_path string resource on Dispatchers.IO. The
     * text goes to saveConfig on every call, which replaces the stored row when the text parses.
     * Asset text that does not parse is not stored, and the parse that follows then throws.
     */
    suspend fun addConfigFromAssetsToDbIfNeed(): PhotoCases = withContext(Dispatchers.IO) {
        val configFromAssets = context.assets.open(context.getString(R.string.photocases_path))
            .bufferedReader()
            .use { it.readText() }

        saveConfig(configFromAssets)

        return@withContext parseConfig(configFromAssets)
    }

    fun parseConfig(json: String): PhotoCases {
        // Expects a JSON array of remote entities. Malformed JSON or a non-array throws a
        // serialization exception to the caller.
        val configFromJson = this.json.decodeFromString(ListSerializer(PhotoCasesRemoteEntity.serializer()), json)

        // Entries with a missing or unknown type are skipped
        val dto = configFromJson
            .mapNotNull { config ->
                val type = when (config.name1) {
                    TYPE_DESCRIPTION -> PhotoCasesType.ImageRecognition
                    TYPE_UI_TO_CODE -> PhotoCasesType.UiToCode
                    TYPE_CAPTIONS -> PhotoCasesType.Captions
                    TYPE_HASHTAGS -> PhotoCasesType.Hashtag
                    TYPE_CUSTOM_REQUEST -> PhotoCasesType.CustomRequest
                    TYPE_COOKING_INSPIRATION -> PhotoCasesType.CookingInspiration
                    TYPE_INTERIOR_DESIGN -> PhotoCasesType.InteriorDesign
                    else -> null
                } ?: return@mapNotNull null
                PhotoCasesEntity(
                    type,
                    config.text1.orEmpty(),
                    config.text2.orEmpty(),
                    config.text3.orEmpty(),
                )
            }
        // Entry order follows the JSON array. An empty array, or one with no known types, gives an
        // empty list state.
        return PhotoCases(dto)
    }

    // Stores the config only when it can be parsed
    suspend fun saveConfig(value: String) {
        // The parse result is discarded. Any Throwable skips the write without signalling the
        // caller.
        try { parseConfig(value) } catch (t: Throwable) { return }
        photoCasesDao.updateConfig(PhotoCasesConfig(json = value))
    }
}
