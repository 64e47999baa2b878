/*
 * Tracks a banner show for the current placement and banner id with native status, then sets
 * isTracked on the view model. isTracked becomes true only after trackShow returns.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerTracker
import util.CollectionUtils

internal class OnStartTracker(private val viewModel: BannerViewModel) {

    suspend operator fun invoke() {
        val placement = CollectionUtils.fromBanner(viewModel.placement)
        viewModel.tracker.trackShow(
            viewModel.getBannerId(),
            placement,
            BannerTracker.Status.NATIVE,
        )
        viewModel.isTracked = true
    }
}
