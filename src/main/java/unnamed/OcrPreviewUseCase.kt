package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The OCR preview's picture: cut to the camera's frame and saved to the gallery, and read for recognition. */
class OcrPreviewUseCase(private val context: Context, private val imageManager: ImageManager) {
    /** The saved copy, or null when it cannot be saved. */
    suspend fun saveCroppedImageToGallery(uri: Uri, cropOptions: CropOptions): Uri? =
        imageManager.saveImageToGallery(uri, cropOptions)?.let(Uri::parse)

    /** The picture at [uri] (a file path or a content URI), or null when it cannot be read. */
    suspend fun loadBitmap(uri: Uri): Bitmap? = withContext(Dispatchers.IO) {
        val stream = try {
            if (uri.scheme == null || uri.scheme == "file") File(uri.path!!).inputStream() else context.contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            null
        }
        stream?.use { BitmapFactory.decodeStream(it) }
    }
}
