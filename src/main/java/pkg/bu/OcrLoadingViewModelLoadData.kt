/*
 * Decodes the saved image, runs text recognition, and publishes either a success state or an
 * empty-text error to resultState, reporting the outcome to analytics in both cases.
 */
package pkg.bu

import android.graphics.ImageDecoder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.OcrEmptyTextException
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import state.OcrLoadingState

internal suspend fun OcrLoadingViewModel.loadData() {
    // Load bitmap from file:
    val source = ImageDecoder.createSource(File(imagePath))
    val bitmap = ImageDecoder.decodeBitmap(source)
    text = imageTextInteractor.recognizeText(bitmap)

    // A null recognition result takes the error branch, and language detection runs on the Default
    // dispatcher.
    val result = text?.let { nonNullText ->
        val isLanguageRecognized = withContext(Dispatchers.Default) {
            recognizeLanguage(nonNullText)
        }
        analyticsEventsSink.trackOcrResult(true, isLanguageRecognized)
        OcrLoadingState(true)
    } ?: run {
        analyticsEventsSink.trackOcrResult(false, false)
        OcrLoadingState(error = OcrEmptyTextException())
    }

    resultState.update { result }
}
