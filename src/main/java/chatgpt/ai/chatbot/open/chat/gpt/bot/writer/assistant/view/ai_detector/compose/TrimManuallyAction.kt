/*
 * Handles Trim manually: it logs the limit alert action with the current word count, then closes
 * the limit dialog and leaves the text for the user to shorten.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorLimitAlertActionEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel
import kotlinx.coroutines.flow.update

/**
 * Должен предоставить слушатель нажатия по кнопке Trim manually.
 */
class TrimManuallyAction(
    private val viewModel: AiDetectorViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.analytics.logLimitAlertAction(
            action = DetectorLimitAlertActionEvent.Action.TrimManually,
            wordCount = viewModel.state.value.wordCount,
        )
        // Only the dialog flag changes; text and wordCount keep their values.
        viewModel.state.update { it.copy(showLimitDialog = false) }
    }
}
