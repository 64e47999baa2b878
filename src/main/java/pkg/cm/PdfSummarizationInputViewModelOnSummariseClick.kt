/*
 * Runs the summarise action for the PDF input screen as ordered checks on the wrapped view model:
 * the usage limit first, then feature access, and only then stops streaming and emits the share
 * URL.
 */
package pkg.cm

import T1.LimitEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import pkg.bd.BannerFromUi
import x5.PdfSummarizationInputViewModel

class PdfSummarizationInputViewModelOnSummariseClick(
    private val viewModel: PdfSummarizationInputViewModel
) {
    public suspend fun onSummariseClick() {
        // Out of free uses and not a pro user: show the limits banner
        if (viewModel.limitsRepository.state.usage.value <= 0 && !viewModel.settingsRepository.isProEnabled()) {
            viewModel.limitsAnalytics.log(LimitEvent.REACHED)
            viewModel.bannerEvents.emit(BannerFromUi.LIMITS)
            return
        }
        // A true result from check emits the bot banner and ends here.
        if (viewModel.featureAccessUseCase.check(BotFeature.PDFSum::class.java, viewModel.settingsRepository.isProEnabled())) {
            viewModel.bannerEvents.emit(BannerFromUi.BOT)
            return
        }
        viewModel.userRepository.stopStreaming()
        val shareUrl = viewModel.uiState.value.shareUrl
        // A null shareUrl ends silently, although streaming is already stopped.
        if (shareUrl != null) {
            viewModel.urlEvents.emit(shareUrl)
        }
    }
}
