/*
 * Keeps the Discover configuration in step with a remote copy. syncRemoteDiscoverConfig reads a
 * version name from Firebase Remote Config, falling back to "Version_A" when it is empty. It
 * fetches that version remotely and writes the result to the local store, which then reaches
 * observers through observeDiscoverConfig. syncState turns true when a sync attempt ends, whether
 * it succeeded or not, and awaitFirstSync waits for that. Opened features and assistants are
 * recorded directly in the local data source.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.discover.DiscoverConfigLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.discover.DiscoverConfigRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withTimeoutOrNull

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import timber.log.Timber
import unnamed.ClockProvider
import unnamed.DispatcherProvider

internal class GeniusDiscoverConfigRepository(
    private val discoverLocalDataSource: DiscoverConfigLocalDatasource,
    private val discoverRemoteDataSource: DiscoverConfigRemoteDatasource,
    private val firebaseConfigSource: FirebaseRemoteConfigSource,
) : ClockProvider {

    /**
     * Starts false and is set to true in the finally block of every sync, whatever the outcome. No
     * shown code sets it back to false.
     */
    val syncState = MutableStateFlow<Boolean>(false)

    /** The local config store (the trend collection marks its opened trends there). */
    val configSource get() = discoverLocalDataSource
    /**
     * Returns normally after 7000 ms even if no sync has finished, so callers cannot tell a
     * completed sync from a timeout.
     */
    suspend fun awaitFirstSync() {
        withTimeoutOrNull(7000L) {
            syncState.first { it == true }
        }
    }

    override val likedFeatureIdsStateFlow = discoverLocalDataSource.openedBotFeatures

    override suspend fun getByKey(key: String) = discoverLocalDataSource.onAssistantOpened(key)

    override suspend fun saveFeature(feature: BotFeature) = discoverLocalDataSource.onBotFeatureOpened(feature)

    /**
     * Exposes the mutable state flow itself, so collectors see the same true/false signal that
     * awaitFirstSync waits on.
     */
    override fun waitForContentUpdateFlow() = syncState

    fun observeDiscoverConfig() = discoverLocalDataSource
        .observeDiscoverConfig()
        .flowOn(Dispatchers.IO)

    suspend fun setCurrentVersionContent(content: String?) {
        discoverLocalDataSource.setCurrentVersionContent(content)
    }

    /**
     * The finally block marks sync as done even when the block fails or is cancelled. Errors from
     * the local write become a failed Result through runCatching.
     */
    suspend fun syncRemoteDiscoverConfig(): Result<Unit> = try {
        runCatching {
            // A remote or Remote Config failure is logged and turned into null, so the local
            // update below still runs.
            val onlineConfig = try {
                val firebaseValue = firebaseConfigSource.remoteConfig
                    .getString(DispatcherProvider.DISCOVER_VERSION)
                    .ifEmpty { "Version_A" }

                discoverRemoteDataSource.getRemoteConfig(firebaseValue)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }

            // Receives null when the remote fetch failed.
            discoverLocalDataSource.updateDiscoverConfigJsonDb(onlineConfig)
        }
    } finally {
        syncState.value = true
    }
}
