/*
 * Suspends until the app state manager's loaded-flag flow for the banner's key emits true,
 * checking each emission through BannerDownloadFlagMapper.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import unnamed.toBannerKey

internal class BannerDownloadWaiter(
    private val viewModel: MainActivityViewModel,
    private val banner: BannerFromUi,
) {

    /**
     * The returned value is always true. If the flow completes without a true emission, first
     * throws NoSuchElementException.
     */
    suspend operator fun invoke(scope: CoroutineScope): Boolean {

        val appStateManager = viewModel.appStateManager.value
        val flagMapper = BannerDownloadFlagMapper()

        // Completes with the first emission reporting the banner as loaded
        return appStateManager
            .checkBannerLoadedFlow(banner.toBannerKey())
            .first { flagMapper(it) }

    }

}
