/*
 * Loads the stored preferences when the banner starts.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner

internal class OnStartLoader(private val viewModel: BannerViewModel) {

    suspend operator fun invoke() {
        viewModel.storage.preferences.load()
    }
}
