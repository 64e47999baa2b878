/*
 * Picks what the Analyze or Unlock button does: without access it sends ShowPaywall to the action
 * channel, with text over the limit it opens the limit dialog, and otherwise it starts analysis.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel
import kotlinx.coroutines.flow.update
import unnamed.PremiumAction

/**
 * Должен предоставить слушатель нажатия по кнопке Analyze или Unlock Premium.
 */
class AnalyzeOrUnlockAction(
    private val viewModel: AiDetectorViewModel
) : () -> Unit {

    override fun invoke() {
        val currentState = viewModel.state.value

        // Access is checked first, so a user without access sees the paywall even when the text is
        // over the limit.
        if (!viewModel.textValidator.hasAccess()) {
            viewModel.actionChannel.trySend(PremiumAction.ShowPaywall)
        } else if (currentState.isOverLimit) {
            viewModel.state.update { it.copy(showLimitDialog = true) }
        } else {
            viewModel.analyzeText()
        }
    }
}
