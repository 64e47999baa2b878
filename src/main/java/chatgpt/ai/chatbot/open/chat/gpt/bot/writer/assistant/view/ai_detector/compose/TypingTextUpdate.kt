/*
 * Passes edited text to the view model's updateText tagged with the Typing source; it differs from
 * PasteTextUpdate only in the source it passes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorAnalyzeStartedEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel

/**
 * Должен обновлять текст с источником Typing.
 */
class TypingTextUpdate(
    private val viewModel: AiDetectorViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.updateText(text, DetectorAnalyzeStartedEvent.Source.Typing)
    }
}
