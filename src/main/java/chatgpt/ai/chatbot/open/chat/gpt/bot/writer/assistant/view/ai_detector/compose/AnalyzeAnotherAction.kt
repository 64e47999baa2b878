/*
 * Handles the Analyze another button: it logs the AnalyzeAnother result action, then resets the
 * shared screen state to an empty input form.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorResultActionEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorScreenState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel
import kotlinx.coroutines.flow.update

/**
 * Должен предоставить слушатель нажатия по кнопке Analyze another.
 */
class AnalyzeAnotherAction(private val viewModel: AiDetectorViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.analytics.logResultAction(action = DetectorResultActionEvent.Action.AnalyzeAnother)
        // The copy clears text and wordCount together so the count matches the empty text, and it
        // clears isLoading and showLimitDialog so no spinner or dialog carries over to the Input
        // screen.
        viewModel.state.update {
            it.copy(
                text = "",
                wordCount = 0,
                screen = AiDetectorScreenState.Input,
                isLoading = false,
                showLimitDialog = false,
            )
        }
    }
}
