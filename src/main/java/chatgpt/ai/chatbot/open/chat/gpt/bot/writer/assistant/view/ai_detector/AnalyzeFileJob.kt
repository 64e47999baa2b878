/*
 * Analyzes a picked file for the AI detector: it copies the file to cache, logs the start, uploads
 * it, has the repository analyze the upload, then stores the score and extracted text in state or
 * reports the error. A delayed loader coroutine runs alongside the work, and every exit path
 * cancels it and clears isLoading.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorAnalyzeStartedEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.Failure2
import unnamed.CallSuccess

internal suspend fun AiDetectorViewModel.analyzeFileJob(
    scope: CoroutineScope,
    fileUri: Uri,
) {
    // Launched apart so the work below runs while the loader waits. If the work ends within its
    // delay, cancel stops the loader from ever showing.
    val loaderJob = scope.launch {
        showFileLoaderAfterDelay()
    }

    try {
        val filePath = settings.copyToCache(fileUri)

        analytics.logAnalyzeStarted(
            source = DetectorAnalyzeStartedEvent.Source.File,
            textLength = null
        )

        val uploaded = uploadHandler.uploadAttachment(
            filePath = filePath,
            featureName = FeatureName.AI_DETECTOR
        )

        // A null upload throws IllegalStateException here, and the catch below reports it like any
        // other failure.
        val result = repository.analyzeFile(checkNotNull(uploaded))

        textValidator.syncUserInfo()

        loaderJob.cancel()

        when (result) {
            is CallSuccess -> {
                analytics.logResultShown(confidence = result.value.score)
                state.update {
                    it.copy(
                        isLoading = false,
                        screen = AiDetectorScreenState.Result(
                            probability = result.value.score,
                            originalText = result.value.text
                        )
                    )
                }
            }

            is Failure2 -> {
                state.update { it.copy(isLoading = false) }
                showError(result.error)
            }
        }
    } catch (throwable: Exception) {
        loaderJob.cancel()
        state.update {
            it.copy(isLoading = false)
        }
        showError(throwable)
    }
}
