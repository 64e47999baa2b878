package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting

import android.graphics.Bitmap
import kotlinx.coroutines.flow.update
import unnamed.InpaintingData
import unnamed.InpaintingUiEvent
import unnamed.InpaintingViewModel

internal suspend fun InpaintingViewModel.saveImageAndMask(
    originalWithMask: Bitmap,
    mask: Bitmap,
    imageId: Long,
    prompt: String,
    myChatId: String,
    botsIdList: ArrayList<Long>,
) {
    // Both bitmaps are cached before any result is checked. An empty path is treated as a failed
    // write.
    val originalPath = imageManager.cacheInpaintingImage("originalWithMask", originalWithMask)
    val maskPath = imageManager.cacheInpaintingImage("mask", mask)
    val newImageId = draftStore.saveImageRecord(imageId, prompt)

    // On any failure, show a snackbar and stop. inpaintingData stays unchanged and
    // InpaintingPrepared is never emitted.
    if (originalPath.isEmpty() || maskPath.isEmpty() || newImageId == null) {
        uiEvents.emit(InpaintingUiEvent.ShowSnackbar)
        return
    }

    val payload =
        InpaintingData(
            newImageId = imageId,
            dbId = newImageId,
            prompt = prompt,
            imagePath = originalPath,
            maskPath = maskPath,
            botsIdList = botsIdList,
        )

    // Entries are keyed by chat id, so a second save for the same chat replaces the earlier
    // payload.
    draftStore.inpaintingData.update {
        draftStore.inpaintingData.value.toMutableMap().apply { put(myChatId, payload) }
    }
    uiEvents.emit(InpaintingUiEvent.InpaintingPrepared)
}
