/*
 * Works out which image Uri the preview shows and publishes it on bitmapFlow. cacheKey is parsed
 * as a Uri. When crop options are set, the cropped copy saved to the gallery is used instead.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.preview

import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class OcrPreviewViewModelInit(
  private val receiver: OcrPreviewViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val originalSource: String = receiver.cacheKey
    val cropOptions: CropOptions? = receiver.cropOptions
    val uri: Uri = if (cropOptions == null) {
      Uri.parse(originalSource)
    } else {
      // If saving the crop returns null, the preview falls back to the uncropped original.
      receiver.useCase.saveCroppedImageToGallery(Uri.parse(originalSource), cropOptions)
          ?: Uri.parse(originalSource)
    }
    receiver.bitmapFlow.update { uri }
  }
}
