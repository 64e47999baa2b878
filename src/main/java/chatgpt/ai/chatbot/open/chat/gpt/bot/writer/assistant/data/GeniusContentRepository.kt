package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.CommonError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.ContentLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.content.ContentRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TaskNotFoundException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.AssistantImageVariant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.SerializationException
import unnamed.Attachment
import unnamed.ErrorLogger
import unnamed.FirebaseConstants
import unnamed.ContentAssistantsCollection
import unnamed.MetaContent
import unnamed.AssistantsDiscoverStructure
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ContentCollectionDao
import unnamed.taskAsync

/**
 * A repository for managing and fetching all genius-related content for the application.
 *
 * This class serves as a central point for accessing content related to AI models, assistants,
 * image trends, and suggestions. It abstracts the data source logic, handling both remote fetching
 * and local caching of content.
 *
 * @param scope The coroutine scope for launching background tasks.
 * @param localContentDataSource The data source for local content caching.
 * @param remoteContentDataSource The data source for remote content fetching.
 * @param remoteConfig The source for obtaining remote Firebase configurations.
 */
class GeniusContentRepository(
    private val scope: CoroutineScope,
    val localContentDataSource: ContentLocalDatasource,
    private val remoteContentDataSource: ContentRemoteDatasource,
    private val remoteConfig: FirebaseRemoteConfigSource
) {

    /**
     * Launches a background task to fetch and cache AI model content for a specific language.
     * If the content is already cached for that language, it will be reused.
     *
     * @param language The language code for which to fetch content.
     * @param tasksPaths The helper for retrieving content paths.
     * @return A job representing the background operation.
     */
    fun startLoadAiModelsContent(tasksPaths: MetaContent, language: String) =
        scope.taskAsync {
            // A stored language equal to the requested one skips the whole refresh, remote fetch
            // included. A null stored language means nothing is cached, so loading goes ahead.
            localContentDataSource.prefsDataSource.getCurrentAiModelsLang()?.let { currentSavedLang ->
                if (currentSavedLang == language) return@taskAsync
            }
            // The returned map is discarded. This call is made only for its side effect of saving
            // the fetched content.
            updateLangContent(tasksPaths, language)
        }

    /**
     * Launches a background task that fetches and saves the image trends content.
     *
     * @param tasksPaths The helper for retrieving content paths.
     * @param translations A map of translated strings required for content processing.
     * @param items The items passed on to the image trends loading.
     * @return A job representing the background operation.
     */
    fun startLoadImageTrendsContent(
        tasksPaths: MetaContent,
        translations: Map<String, String>,
        items: List<String>
    ) = scope.taskAsync { loadImageTrendsContent(tasksPaths, translations, items) }

    /**
     * Launches a background task that fetches and saves the suggestions content.
     *
     * @param tasksPaths The helper for retrieving content paths.
     * @param translations A map of translated strings required for content processing.
     * @param language The language code for which to fetch content.
     * @return A job representing the background operation.
     */
    fun startLoadSuggestionsContent(
        tasksPaths: MetaContent,
        translations: Map<String, String>,
        language: String
    ) = scope.taskAsync { loadSuggestionsContent(tasksPaths, language, translations) }

    /**
     * Launches a background task that fetches and saves the discover structure for assistants.
     *
     * @param tasksPaths The helper for retrieving content paths.
     * @param translations A map of translated strings required for content processing.
     * @return A job representing the background operation.
     */
    fun startLoadAssistantsDiscoverStructure(
        tasksPaths: MetaContent,
        translations: Map<String, String>
    ) = scope.taskAsync { loadAssistantsDiscoverStructure(tasksPaths, translations) }

    /**
     * Triggers the download and caching of the main assistants content.
     *
     * @param tasksPaths The helper for retrieving content paths.
     * @param translation A map of translated strings required for content processing.
     * @return A job representing the background operation.
     */
    fun startLoadAssistantsContent(
        tasksPaths: MetaContent,
        translation: Map<String, String>
    ) = scope.taskAsync {
        loadAssistantsContent(tasksPaths, translation)
    }

    /**
     * Fetches the localized language content from the remote source and saves it locally.
     * If the fetch fails or returns no content, the locally stored content is used instead.
     *
     * @param language The language code to fetch.
     * @param tasksPaths The helper for retrieving content paths.
     * @return A map of strings for the requested language.
     */
    suspend fun updateLangContent(
        tasksPaths: MetaContent,
        language: String
    ): Map<String, String>? =
        runCatching {
            // A failure here or in the fetch, as well as an empty map, falls through to the local
            // fallback. Only non-empty remote content is ever saved.
            val path = tasksPaths.metadataUrl(language)
            remoteContentDataSource.getLangContent(path)
        }.getOrNull()?.takeIf { it.isNotEmpty() }
            ?.also { localContentDataSource.prefsDataSource.saveLangContent(it) }
            ?: localContentDataSource.getLangContentWithFallback(language)

    /**
     * Fetches instructions for a specific assistant task from the remote source.
     *
     * @param language The language ISO code.
     * @param taskId The task identification code.
     * @param tasksPaths The helper for retrieving content paths.
     * @return The instructions as a string, or an empty string on failure.
     */
    suspend fun fetchInstructionsTxt(
        tasksPaths: MetaContent,
        language: String,
        taskId: String
    ): String {
        return try {
            val basePath = tasksPaths.assetUrl(language, taskId)
            // The file name is appended directly, so `basePath` must already end with a separator.
            // For example, "…/en/t1/" gives "…/en/t1/instructions.txt".
            val instructionsPath = "${basePath}instructions.txt"
            remoteContentDataSource.getAssistantInstructions(instructionsPath)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops. Every other failure
            // is logged and reported as an empty string.
            throw e
        } catch (e: Exception) {
            ErrorLogger.log()
            ""
        }
    }

    /**
     * Retrieves detailed information for a specific trend item, including file URL and type.
     *
     * @param language The language ISO code.
     * @param taskId The task identification code.
     * @param tasksPaths The helper for retrieving content paths.
     * @return An [Attachment] object containing the file's information.
     */
    suspend fun getContentImageInfo(
        tasksPaths: MetaContent,
        language: String,
        taskId: String
    ): Attachment {
        val basePath = tasksPaths.assetUrl(language, taskId)
        val contentPath = "${basePath}content.json"
        // Unlike `fetchInstructionsTxt`, nothing is caught here, so fetch or parse failures reach
        // the caller.
        val assistantImageModel = remoteContentDataSource.getImageTrendItemInfo(contentPath)
        // The local path is built from `env`, language and task ID rather than from the remote
        // base path. For example, env "prod", "en" and "t1" give "prod/en/t1/content.json".
        val localRelativePath =
            "${tasksPaths.env}/$language/$taskId/content.json"
        return Attachment(
            fileUrl = assistantImageModel.fileUrl,
            fileType = assistantImageModel.fileType,
            filePath = localRelativePath,
            subFolder = taskId
        )
    }

    /**
     * Gets the ID of the current suggestion collection to be shown.
     * It first checks local storage. If not set, it fetches the default value
     * from remote configuration.
     *
     * @return The current collection ID.
     */
    suspend fun currentSuggestionCollectionId(): String {
        // `firstOrNull` reads only the first emission. If the flow is empty or emits null, the
        // remote config default is used.
        val savedCollectionId = localContentDataSource.prefsDataSource
            .getCurrentSuggestionCollectionWithFlow()
            .firstOrNull()
        return savedCollectionId
            ?: remoteConfig.remoteConfig.getString(FirebaseConstants.DEFAULT_SUGGESTION_COLLECTION_ID_KEY)
    }

    // Each CMS collection is stored under its system name once fetched; a failed fetch keeps the stored one.
    private suspend fun loadImageTrendsContent(tasksPaths: MetaContent, translations: Map<String, String>, items: List<String>) =
        items.forEach {
            try {
                localContentDataSource.updateImageTrendsCollection(remoteContentDataSource.getImageTrendsCollection(tasksPaths.collectionJsonUrl(it)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ErrorLogger.log()
            }
        }

    private suspend fun loadSuggestionsContent(tasksPaths: MetaContent, language: String, translations: Map<String, String>) =
        localContentDataSource.updateSuggestionsCollection(remoteContentDataSource.getSuggestionsCollection(tasksPaths.collectionJsonUrl(language)))

    private suspend fun loadAssistantsDiscoverStructure(tasksPaths: MetaContent, translations: Map<String, String>) =
        remoteContentDataSource.getAssistantsDiscoverStructure(tasksPaths.collectionJsonUrl(ContentCollectionDao.ASSISTANTS_STRUCTURE))
            .let { localContentDataSource.updateAssistantsDiscoverStructure(AssistantsDiscoverStructure(it.sections)) }

    private suspend fun loadAssistantsContent(tasksPaths: MetaContent, translation: Map<String, String>) =
        remoteContentDataSource.getAssistantsCollection(tasksPaths.collectionJsonUrl(ContentCollectionDao.ASSISTANTS))
            .let { localContentDataSource.updateAssistantsCollection(ContentAssistantsCollection(it.systemName, it.items)) }

    companion object {
        val supportedFeatures = setOf(
            "deepsearch",
            "ai_tutor",
            "wc26_ai"
        )

        /**
         * Checks if a given [Throwable] is related to a serialization or structure problem.
         */
        fun isSerializationError(cause: Throwable): Boolean {
            // A missing task is grouped with structure problems.
            if (cause is TaskNotFoundException) return true
            if (cause is CommonError.UnknownError) {
                // The search starts at `cause.cause` and walks the whole chain, so a
                // `SerializationException` nested at any depth matches. A null first cause gives
                // an empty sequence and therefore false.
                return generateSequence(cause.cause) { it.cause }
                    .any { it is SerializationException }
            }
            return false
        }

        /**
         * Returns [prefix] followed by [value], or an empty string when [value] is empty.
         */
        fun withPrefix(value: String, prefix: String): String {
            // An empty value yields "" rather than the bare prefix, so callers can treat an empty
            // result as "no image".
            if (value.isEmpty()) return ""
            return prefix + value
        }

        /**
         * Resolves the final URL for an assistant preview image based on priority:
         * 1. Remote file name, when both it and the custom name are set
         * 2. The variant's default image, when the custom name is the "preview.png" placeholder
         * 3. An empty string otherwise
         *
         * @param filter The image variant providing the default image.
         * @return The URL string, or an empty string.
         */
        fun getPreviewImageUrl(
            basePath: String,
            customName: String,
            remoteUrl: String,
            filter: AssistantImageVariant
        ): String {
            return when {
                // `remoteUrl` is used only when `customName` is also non-empty. A non-empty
                // `remoteUrl` with an empty `customName` falls through to "". Branch order
                // matters: "preview.png" together with a non-empty `remoteUrl` takes this first
                // branch.
                remoteUrl.isNotEmpty() && customName.isNotEmpty() -> withPrefix(remoteUrl, basePath)
                // An empty `filter.source` still produces "" because of `withPrefix`.
                customName == "preview.png" -> withPrefix(filter.source, basePath)
                else -> ""
            }
        }
    }
}
