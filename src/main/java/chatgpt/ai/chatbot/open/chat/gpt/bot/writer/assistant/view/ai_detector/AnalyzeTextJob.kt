/*
 * Analyzes raw text for the AI detector and stores the returned probability, with the input text,
 * as the result screen, or reports the failure. A delayed loader runs meanwhile and is cancelled
 * once the call returns.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.Failure2
import unnamed.CallSuccess

internal suspend fun AiDetectorViewModel.analyzeTextJob(
    scope: CoroutineScope,
    text: String,
) {
    val showLoaderJob = scope.launch {
        showLoaderAfterDelay()
    }

    val result = repository.analyzeText(text)

    textValidator.syncUserInfo()

    showLoaderJob.cancel()

    when (result) {
        is CallSuccess -> {
            // Here the success value is the score itself, while in the file path it carries both
            // score and text.
            analytics.logResultShown(confidence = result.value)
            state.update {
                it.copy(
                    isLoading = false,
                    screen = AiDetectorScreenState.Result(
                        probability = result.value,
                        originalText = text
                    )
                )
            }
        }

        is Failure2 -> {
            state.update { it.copy(isLoading = false) }
            showError(result.error)
        }
    }
}
