/*
 * Asks the screen for a bot-tagged banner by sending a banner action through the view model's
 * event channel.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

import unnamed.BannerAction

internal class GenerateBannerSender(private val viewModel: LogoGenerationFormViewModel) {

    suspend operator fun invoke() {
        viewModel.eventChannel.send(BannerAction(BannerFromUi.BOT))
    }
}
