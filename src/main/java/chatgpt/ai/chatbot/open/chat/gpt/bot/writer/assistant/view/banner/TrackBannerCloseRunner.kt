/*
 * Reports a banner close to the tracker with the banner id, placement and native status.
 * HandleBannerCloseIntent launches it in a coroutine, so it runs apart from the Closed state
 * update.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerTracker
import util.CollectionUtils

internal class TrackBannerCloseRunner(private val viewModel: BannerViewModel) {

    suspend operator fun invoke() {
        val tracker = viewModel.tracker
        val placement = CollectionUtils.fromBanner(viewModel.placement)
        tracker.trackClose(
            viewModel.getBannerId(),
            placement,
            BannerTracker.Status.NATIVE,
        )
    }
}
