/*
 * Click handler for the storytellings screen's pro banner: it tracks a banner tap with the
 * assistant-screen source through the fragment's view model, then navigates to the pro banner
 * destination.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.storytellings

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.banner.TapProBannerEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import storytellingsui.ProBannerAction

class ProPlateClick (
  private val fragment: StorytellingsFragment,
) : () -> Unit {
  override fun invoke() {
    with(fragment) {
      viewModel.features.trackTapProBanner(TapProBannerEvent.Source.AssistantScreen)
      // With no nav controller the navigation is skipped, but the tap is still tracked.
      findNavControllerOrNull()?.navigate(ProBannerAction())
    }
  }
}
