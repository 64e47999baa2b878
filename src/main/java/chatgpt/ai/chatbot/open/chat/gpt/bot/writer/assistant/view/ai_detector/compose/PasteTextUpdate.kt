/*
 * Passes edited text to the view model's updateText tagged with the Paste source, so pasted input
 * is told apart from typed input.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorAnalyzeStartedEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel

/**
 * Должен обновлять текст с источником Paste.
 */
class PasteTextUpdate(private val viewModel: AiDetectorViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.updateText(text, DetectorAnalyzeStartedEvent.Source.Paste)
    }
}
