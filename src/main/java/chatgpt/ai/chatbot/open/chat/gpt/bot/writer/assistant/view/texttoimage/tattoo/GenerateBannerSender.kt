/*
 * Pushes a show-banner action, tagged with the bot banner source, onto the view model's events;
 * callers need a coroutine.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import unnamed.ShowBannerAction

class GenerateBannerSender(
  private val viewModel: TattooGenerationFormViewModel,
) {
  suspend fun send() {
    viewModel.events.send(ShowBannerAction(BannerFromUi.BOT))
  }
}
