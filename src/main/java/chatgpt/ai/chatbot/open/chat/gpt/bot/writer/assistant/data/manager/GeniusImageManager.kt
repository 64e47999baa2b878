/*
 * Keeps images in the app cache and the device gallery, doing file work off the main thread
 * through withContext. Remote images are cached under the URL's last path segment plus .jpg.
 * saveImageToGallery(remoteUrl) finds them again by the same rule, so cacheImage must have run for
 * that URL first. Inpainting files and the cropped source share one inpainting subfolder.
 * clearInpaintingCash deletes that folder whole, and cacheCroppedImage clears it before writing,
 * so each new crop drops every earlier inpainting file.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ImageManager
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt

internal class GeniusImageManager(internal val context: Context) : ImageManager {

    /**
     * Built anew on each read; the folder may not exist until a writer calls mkdirs on it.
     */
    private val inpaintingDir: File
        get() = File(context.cacheDir, "inpainting")

    override suspend fun clearInpaintingCash() {
        withContext(Dispatchers.IO) {
            inpaintingDir.deleteRecursively()
        }
    }

    /**
     * Copies with overwrite, so caching the same URL twice replaces the file; a URL ending in /abc
     * becomes abc.jpg in the cache root. copyTo throws if the source file does not exist.
     */
    override suspend fun cacheImage(image_url: String, file: File): File = withContext(Dispatchers.IO) {
        val cached = File(context.cacheDir, image_url.substringAfterLast('/') + ".jpg")
        file.copyTo(cached, overwrite = true)
    }

    override suspend fun cacheInpaintingImage(url: String, bitmap: Bitmap) = withContext(Dispatchers.Default) {
        // Each name is one file ("originalWithMask", "mask"): a second image of the same name replaces the first.
        val dir = inpaintingDir.apply { mkdirs() }
        // No extension is added here, unlike the cacheImage naming rule.
        val file = File(dir, url.substringAfterLast('/'))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    }

    override suspend fun cacheCroppedImage(bitmap: Bitmap) = withContext(Dispatchers.IO) {
        clearInpaintingCash()
        val maxSide = maxOf(bitmap.width, bitmap.height)
        // Example: a 4000x3000 bitmap gives multiplier 0.256 and a 1024x768 copy; a bitmap whose
        // longer side is 1024 or less is written unchanged.
        val image = if (maxSide > 1024) {
            val multiplier = 1024.0 / maxSide
            val resizedB = bitmap.height * multiplier
            val resizedA = bitmap.width * multiplier
            val resized = Bitmap.createScaledBitmap(bitmap, resizedA.roundToInt(), resizedB.roundToInt(), true)
            // After a resize the caller's bitmap is recycled and must not be drawn again; a bitmap
            // that was not resized stays usable.
            bitmap.recycle()
            resized
        } else {
            bitmap
        }
        val file = File(inpaintingDir.apply { mkdirs() }, "cropped.png")
        FileOutputStream(file).use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    }

    override suspend fun saveImageToGallery(remoteUrl: String) = withContext(Dispatchers.IO) {
        val file = File(context.cacheDir, remoteUrl.substringAfterLast('/') + ".jpg")
        // Returns the gallery URI string, or null when the cached file is missing or can't be
        // decoded.
        BitmapFactory.decodeFile(file.path)?.let { insertIntoGallery(it) }
    }

    override suspend fun saveImageToGallery(
        sourceUri: Uri?, options: CropOptions
    ): String? {
        if (sourceUri == null) return null
        return withContext(Dispatchers.IO) {
            // Null when the stream can't be opened or decoded, and then nothing is inserted.
            val bitmap = context.contentResolver.openInputStream(sourceUri)?.use { BitmapFactory.decodeStream(it) }
            bitmap?.let { insertIntoGallery(it) }
        }
    }

    /**
     * Treats url as a local file path; a file that does not exist is skipped.
     */
    override suspend fun deleteImageByUrl(url: String) {
        withContext(Dispatchers.IO) {
            val file = File(url)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    private fun insertIntoGallery(bitmap: Bitmap): String? =
        MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "image", null)
}
