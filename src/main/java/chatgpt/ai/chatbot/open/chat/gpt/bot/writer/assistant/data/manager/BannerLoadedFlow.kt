package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import androidx.work.WorkInfo
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.banner.FbBannerKey
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/** A sync or download counts as loaded once it has run to an end, whether it succeeded or not. */
internal val WorkInfo.State.isLoaded: Boolean
    get() = isFinished

/**
 * GeniusAppStateManager.checkBannerLoadedFlow: once the remote config's downloads are scheduled,
 * whether the key's banner archive download (unique work named by its URL) has run. A key without
 * an archive, or an archive with no URL (no work), counts as loaded.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun bannerLoadedFlow(manager: GeniusAppStateManager, key: FbBannerKey?): Flow<Boolean> {
    if (key == null) return flowOf(true)
    return manager.firebaseConfigReady
        .filter { it }
        .map { manager.settings.resolveBanner(key) }
        .flatMapLatest { source ->
            manager.workManager.getWorkInfosForUniqueWorkFlow(source.url)
                .map { infos -> infos.all { it.state.isLoaded } }
        }
}
