/*
 * Handles the Unlock button by delegating to the view model's unlockAndAnalyze, with no logging or
 * state change of its own.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel

/**
 * Должен предоставить слушатель нажатия по кнопке Unlock.
 */
class UnlockAction(private val viewModel: AiDetectorViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.unlockAndAnalyze()
    }
}
