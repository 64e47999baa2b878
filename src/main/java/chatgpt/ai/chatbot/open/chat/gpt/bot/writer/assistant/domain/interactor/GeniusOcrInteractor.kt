/*
 * Extracts text from a bitmap with ML Kit on-device recognizers, trying one script after another
 * until one finds text. Images below a minimum size, images with no text found and any recognition
 * failure all yield null; failures are also sent as an analytics event and logged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.tasks.await
import unnamed.AmplitudeAnalytics
import unnamed.TextRecognitionAnalytics as ReviewManager
import unnamed.Logging
import unnamed.NamedFlagKey as TextSentEvent
import javax.inject.Inject

class GeniusOcrInteractor @Inject constructor(
    private val analytics: ReviewManager
) {

    suspend fun recognizeText(bitmap: Bitmap): String? {
        // Either side under 32 pixels skips recognition entirely, e.g. a 40x20 bitmap returns
        // null.
        if (bitmap.width < MIN_IMAGE_SIZE || bitmap.height < MIN_IMAGE_SIZE) {
            return null
        }
        // An exception from any recognizer ends the loop, so later scripts are not tried.
        return try {
            // Order sets priority: Latin first, then Devanagari, Chinese, Japanese and Korean; the
            // first non-empty result returns straight out of the function, and use still closes
            // that recognizer.
            recognizerOptions.forEach {
                TextRecognition.getClient(it).use { recognizer ->
                    recognizer.process(InputImage.fromBitmap(bitmap, 0))
                        .await()
                        .takeIf { visionText -> visionText.text.isNotEmpty() }
                        ?.let { visionText -> return visionText.text }
                }
            }
            null
        } catch (e: Exception) {
            (analytics.logger as AmplitudeAnalytics).trackIfConsented(
                TextSentEvent("recognition_error", true).apply { params["error"] = e.message.toString() }
            )
            Logging.logger.e(e)
            null
        }
    }

    private val recognizerOptions: List<TextRecognizerOptionsInterface> = listOf(
        TextRecognizerOptions.DEFAULT_OPTIONS,
        DevanagariTextRecognizerOptions.Builder().build(),
        ChineseTextRecognizerOptions.Builder().build(),
        JapaneseTextRecognizerOptions.Builder().build(),
        KoreanTextRecognizerOptions.Builder().build()
    )

    private companion object {
        const val MIN_IMAGE_SIZE = 32
    }

}
