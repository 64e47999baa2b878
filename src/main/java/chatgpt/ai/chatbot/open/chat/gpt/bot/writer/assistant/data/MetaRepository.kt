package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.meta.MetaPrefsDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.meta.MetaRemoteDatasource
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AnalyticsLogger
import unnamed.MetaContent
import unnamed.toMetaContent
import kotlin.coroutines.cancellation.CancellationException

class MetaRepository(
    private val remoteDataSource: MetaRemoteDatasource,
    private val localDataSource: MetaPrefsDataSource,
    private val metaId: String,
) {
    /**
     * Holds only non-null results and is never cleared here. After the first success, this
     * instance never contacts the remote source again.
     */
    private var cachedMetaContent: MetaContent? = null

    private val mutex = Mutex()

    /**
     * Fetches the latest meta content from the remote data source.
     *
     * @return [MetaContent] if the fetch is successful, or `null` if an error occurs.
     *         Errors are logged to analytics.
     */
    suspend fun fetchMetaContent(): MetaContent? {
        return try {
            // The same metaId selects the remote record and is passed on to the mapping.
            remoteDataSource.getMeta(metaId).toMetaContent(metaId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AnalyticsLogger.metaApiError()
            null
        }
    }

    /**
     * Retrieves the meta content, honoring the following strategy:
     * - If [cachedMetaContent] is available, it is returned immediately.
     * - Otherwise, a fetch is attempted via [resolveMetaContent]. A non-null result
     *   from the fetch is stored in [cachedMetaContent]; a null result is NOT cached,
     *   so a later call will retry the resolution.
     * - Calls are serialized via [mutex] to avoid concurrent fetches racing with
     *   the cache read/write.
     *
     * @return [MetaContent] if either the cache holds a value or the resolution
     *         succeeds with a non-null result, or `null` if resolution yields null.
     */
    suspend fun getMetaContent(): MetaContent? = mutex.withLock {
        // Cache-hit fast path: callers racing on this line are serialized by the
        // mutex so the value read here is consistent with any in-flight write below.
        cachedMetaContent?.let { return it }

        // The remote call and the local fallback both run while the lock is held, so a slow
        // request makes other callers wait instead of fetching in parallel.
        resolveMetaContent().also { resolved ->
            if (resolved != null) {
                cachedMetaContent = resolved
            }
        }
    }

    /**
     * Attempts to retrieve the metadata content, first from a remote source, and if
     * that fails, from a local source.
     *
     * The function prioritizes fetching the content from the remote source. If the
     * remote fetch is successful, the retrieved content is locally cached via
     * `localDataSource.saveMeta(it)`. If the remote fetch fails (e.g., due to network
     * issues or an API error), the function falls back to retrieving the content from
     * the local source.
     *
     * @return The [MetaContent] if available from either the remote or local source,
     *         or `null` if neither source has the content.
     */
    private suspend fun resolveMetaContent(): MetaContent? =
        fetchMetaContent()?.also { localDataSource.saveMeta(it) } ?: localDataSource.getMeta()
}
