package unnamed

import android.graphics.Bitmap
import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions
import java.io.File

/** The app's image files: the cache of generated and edited images, the inpainting work files and the gallery. */
interface ImageManager {
    suspend fun clearInpaintingCash()

    suspend fun cacheImage(image_url: String, file: File): File

    suspend fun cacheInpaintingImage(url: String, bitmap: Bitmap): File

    suspend fun cacheCroppedImage(bitmap: Bitmap): File

    suspend fun saveImageToGallery(remoteUrl: String): String?

    suspend fun saveImageToGallery(sourceUri: Uri?, options: CropOptions): String?

    suspend fun deleteImageByUrl(url: String)
}
