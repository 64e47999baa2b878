/*
 * Decodes the image at uri, crops it to the cropOptions rectangle and saves the crop through the
 * bitmap overload of saveImageToGallery. It then deletes the source file and returns the new
 * gallery Uri. When decoding fails or the crop is invalid, it returns null and the source is kept.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CoroutineErrors

suspend fun saveImageToGallery(manager: GeniusImageManager, uri: Uri, cropOptions: CropOptions): Uri? {
    val bitmap = uri.let {
        try {
            ImageDecoder.decodeBitmap(
                ImageDecoder.createSource(
                    manager.context.contentResolver, it
                )
            )
        } catch (e: Exception) {
            loggedError(uri.toString())
            null
        }
    }

    val rect = Rect(cropOptions.left, cropOptions.top, cropOptions.right, cropOptions.bottom)
    val cropped = bitmap?.let {
        // An empty rectangle is rejected as well as an inverted one; left 10 and right 10 give a
        // width of zero.
        if (rect.left >= rect.right || rect.top >= rect.bottom) {
            CoroutineErrors.throwIllegalArgument("Cannot use negative crop")
            return null
        }
        // Right and bottom are exclusive, so on a 100x80 image Rect(0, 0, 100, 80) passes and
        // keeps the whole image.
        if (rect.left < 0 || rect.top < 0 || rect.bottom > it.height || rect.right > it.width) {
            CoroutineErrors.throwIllegalArgument("Crop is outside the bounds of the image")
            return null
        }
        // rect.width() and rect.height() are right minus left and bottom minus top.
        Bitmap.createBitmap(it, rect.left, rect.top, rect.width(), rect.height())
    }

    cropped?.let {
        val savedImageUri = withContext(Dispatchers.IO) {
            saveImageToGallery(manager, cropped)
        }
        // The source is deleted after the save returns, even when savedImageUri is null.
        withContext(Dispatchers.IO) {
            deleteImageByUri(uri)
        }

        return savedImageUri
    }

    return null
}
