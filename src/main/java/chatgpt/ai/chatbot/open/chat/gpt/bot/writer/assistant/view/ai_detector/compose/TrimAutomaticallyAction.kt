/*
 * Handles Trim and analyze: it logs the limit alert action with the current word count, cuts the
 * text just before its 501st word, stores the trimmed text with a recounted word count and the
 * dialog closed, then starts analysis.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorLimitAlertActionEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel
import kotlinx.coroutines.flow.update

/**
 * Должен предоставить слушатель нажатия по кнопке Trim and analyze.
 */
class TrimAutomaticallyAction(private val viewModel: AiDetectorViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.analytics.logLimitAlertAction(
            action = DetectorLimitAlertActionEvent.Action.TrimAutomatically,
            wordCount = viewModel.state.value.wordCount,
        )
        val text = viewModel.state.value.text

        // Обрезаем текст ровно до 500 слов без разрыва слова
        val firstPartMaxEnd = text.length
        val firstPartMaxEndLength = text.length
        var wordCounter = 0
        var isInsideWord = false
        var end = firstPartMaxEnd
        // A word begins at a letter or digit that follows a non-alphanumeric character or the
        // start of the text; any other character ends the current word.
        for (i in 0 until firstPartMaxEndLength) {
            val char = text[i]
            val isLetterOrDigit = char.isLetterOrDigit()

            if (isLetterOrDigit && !isInsideWord) {
                wordCounter++

                if (wordCounter > 500) {
                    // end becomes the index of the first character of word 501, so the substring
                    // holds 500 words plus the separator after them, which trim removes; with 500
                    // or fewer words, end stays text.length and only trim applies.
                    end = i
                    break
                }

                isInsideWord = true
            } else if (!isLetterOrDigit) {
                isInsideWord = false
            }
        }

        val trimmedText = text
            .substring(startIndex = 0, endIndex = end)
            .trim()

        viewModel.state.update {
            it.copy(
                text = trimmedText,
                wordCount = AiDetectorViewModel.countWords(trimmedText),
                showLimitDialog = false,
            )
        }
        // The state is updated first, so the trimmed text is already in state when analyzeText is
        // called.
        viewModel.analyzeText()
    }
}
