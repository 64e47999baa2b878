/*
 * Handles the Share button by logging a Share result action; it changes no screen state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorResultActionEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel

/**
 * Должен предоставить слушатель нажатия по кнопке Share.
 */
class ShareResultAction(
    private val viewModel: AiDetectorViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.analytics.logResultAction(action = DetectorResultActionEvent.Action.Share)
    }
}
