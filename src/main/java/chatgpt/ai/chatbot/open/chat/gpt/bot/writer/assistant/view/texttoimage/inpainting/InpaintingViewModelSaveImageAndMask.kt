/*
 * Caches the masked original and the mask, saves an image record for the prompt, and stores the
 * resulting inpainting payload in the draft store under this screen's id. It then emits
 * InpaintingPrepared. If either cache path is empty or no record id comes back, it emits a
 * snackbar event instead.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting

import android.graphics.Bitmap
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ImageEditorShape
import kotlinx.coroutines.flow.update
import unnamed.InpaintingData
import unnamed.InpaintingUiEvent
import unnamed.InpaintingViewModel

internal suspend fun InpaintingViewModel.saveImageAndMask(
    originalWithMask: Bitmap,
    mask: Bitmap,
    imageId: Long,
    prompt: String,
    originalUrl: String?,
    shapes: List<ImageEditorShape>,
) {
    val originalPath = imageManager.cacheInpaintingImage("originalWithMask", originalWithMask).path
    val maskPath = imageManager.cacheInpaintingImage("mask", mask).path
    val newImageId = draftStore.saveImageRecord(imageId, prompt)

    // The check runs before the draft store's map is touched, so a failed cache or save never
    // leaves a partial payload behind.
    if (originalPath.isEmpty() || maskPath.isEmpty() || newImageId == null) {
        uiEvents.emit(InpaintingUiEvent.ShowSnackbar)
        return
    }

    val payload =
        InpaintingData(
            messageId = newImageId,
            originalFileId = "",
            originalUrl = originalUrl.orEmpty(),
            imageWithMaskUrl = originalPath,
            maskUrl = maskPath,
            shapes = ArrayList(shapes),
        )

    // Entries are keyed by screen id, so a second save for the same screen replaces the earlier
    // payload.
    draftStore.inpaintingData.update {
        // Copies the current map into a new one before adding the entry, so the flow is given a
        // new map value.
        draftStore.inpaintingData.value.toMutableMap().apply { put(screenId, payload) }
    }
    uiEvents.emit(InpaintingUiEvent.InpaintingPrepared)
}
