/*
 * Reads text from the image at the view model's sourceId and turns the outcome into one final ui
 * state. The image file is decoded to a bitmap, handed to the interactor's recognizeText, and the
 * result is stored in loadingStatus before any state is published. With no text, the error state
 * carries OcrEmptyTextException; otherwise language identification runs on the IO dispatcher and
 * only feeds the analytics flag before the loaded state is set.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.loading

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.OcrEmptyTextException
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import unnamed.Logging
import unnamed.SummarizationUiState

internal class LoadDataCoroutine(
  private val receiver: OcrLoadingViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val imagePath: String = receiver.sourceId
    val bitmap: Bitmap? = try {
      ImageDecoder.decodeBitmap(ImageDecoder.createSource(File(imagePath)))
    } catch (e: Exception) {
      Logging.logger.e(e)
      null
    }

    val recognizedText: String? = if (bitmap == null) {
      null
    } else {
      receiver.interactor.recognizeText(bitmap)
    }
    // This is written before the state changes because OcrLoadingFragment reads loadingStatus as
    // soon as it sees isLoaded.
    receiver.loadingStatus = recognizedText

    val text = receiver.loadingStatus
    if (text == null) {
      receiver.ocrSettings.logRecognitionFinished(false, false)
      val errorState = SummarizationUiState(false, OcrEmptyTextException("no text found on image"))
      receiver.mutableState.update { errorState }
      return
    }
    val languageDetected = try {
      withContext(Dispatchers.IO, RecognizeLanguageCoroutine(text))
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Logging.logger.e(e)
      false
    }
    receiver.ocrSettings.logRecognitionFinished(true, languageDetected)
    val finishedState = SummarizationUiState(true, null)
    receiver.mutableState.update { finishedState }
  }
}
