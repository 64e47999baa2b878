/*
 * Caches the bitmap through the repository and, only when that returns a path, logs the
 * recognition start and emits the path on eventFlow. A null path ends the action with no log and
 * no event.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.preview

import android.graphics.Bitmap
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrStartedEvent
import kotlinx.coroutines.CoroutineScope

internal class OcrRecognizeClickAction(
  private val receiver: OcrPreviewViewModel,
  private val bitmap: Bitmap
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val cachedPath: String? = receiver.repository.cacheCroppedBitmap(bitmap)
    if (cachedPath != null) {
      // cropEnabled decides the analytics source: PHOTO when cropping was on, otherwise GALLERY.
      val source: OcrStartedEvent.Source = if (receiver.cropEnabled) {
        OcrStartedEvent.Source.PHOTO
      } else {
        OcrStartedEvent.Source.GALLERY
      }
      receiver.settings.logRecognitionStarted(source)
      receiver.eventFlow.emit(cachedPath)
    }
  }
}
