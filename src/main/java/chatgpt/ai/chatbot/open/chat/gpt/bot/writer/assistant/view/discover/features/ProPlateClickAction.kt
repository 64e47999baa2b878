/*
 * Handles a tap on the pro plate by tracking the tap with the features-screen source, then
 * navigating to the banner screen marked as opened from the pro plate.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.features

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.banner.TapProBannerEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import navigation.findNavControllerOrNull
import navigation.navigateSafe

internal class ProPlateClickAction(
    private val fragment: FeaturesFragment,
) : Function0<Unit> {

    override fun invoke() {
        with(fragment) {
            // Tracking comes before navigation, so the tap is recorded even when no nav controller
            // is found.
            viewModel.proBannerTracker.trackTapProBannerEvent(TapProBannerEvent.Source.FeaturesScreen)
            findNavControllerOrNull()?.navigateSafe(
                FeaturesFragmentDirections.actionToBannerScreenFragment(from = BannerFromUi.PRO_PLATE)
            )
        }
    }
}
