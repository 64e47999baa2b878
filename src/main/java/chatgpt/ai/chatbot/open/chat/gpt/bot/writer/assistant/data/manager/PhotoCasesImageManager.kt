/*
 * Copies picked images from content URIs into a photo_cases cache folder and reads their names and
 * sizes. cacheImage names each copy through getFileName, which asks the content resolver for the
 * display name and normalizes it. Two picks with the same display name therefore share one file.
 * getImageSize reads only the image bounds, corrects them for EXIF rotation and adds the byte
 * size.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.content.Context
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.provider.OpenableColumns
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoFileForUriException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ImageSize
import unnamed.normalizeFileName
import java.io.File
import java.io.FileOutputStream

class PhotoCasesImageManager(internal val context: Context) {

    /**
     * Created once, on first use, which is also when the folder is made.
     */
    internal val cacheDirectory by lazy {
        File(context.cacheDir, "photo_cases").apply { mkdirs() }
    }

    suspend fun cacheImage(
        imageUri: Uri
    ) = withContext(Dispatchers.Default) {
        val file = File(cacheDirectory, getFileName(imageUri))
        // If the stream can't be opened, nothing is written, yet the file is still returned.
        context.contentResolver.openInputStream(imageUri)?.use { input ->
            FileOutputStream(file).use { output -> input.copyTo(output) }
        }
        file
    }

    fun getFileName(imageUri: Uri) : String {
        val openFileDescriptor = context.contentResolver.query(imageUri, arrayOf(
            OpenableColumns.DISPLAY_NAME
        ), null, null, null) ?: throw Exception("unable ot get cursor")
        val result = try {
            openFileDescriptor.moveToFirst()
            // An empty result throws NoFileForUriException; a null cursor has already thrown
            // above.
            if (openFileDescriptor.count == 0) throw NoFileForUriException()
            val nameIndex = openFileDescriptor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            openFileDescriptor.getString(nameIndex)
        } finally {
            // The cursor is closed whether the read succeeds or throws.
            openFileDescriptor.close()
        }
        return result.normalizeFileName()
    }

    fun getImageSize(imageUri: Uri) : ImageSize {
        return context.contentResolver.openFileDescriptor(imageUri, "r")!!.use { fileDescriptor ->

            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // inJustDecodeBounds fills outWidth and outHeight without decoding any pixels.
            BitmapFactory.decodeFileDescriptor(fileDescriptor.fileDescriptor, null, options)

            // width and height are swapped when the image is stored rotated by 90 or 270 degrees
            val (imageWidth, imageHeight) = ExifInterface(fileDescriptor.fileDescriptor).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            ).let { orientation ->
                val isPortrait = orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
                    orientation == ExifInterface.ORIENTATION_ROTATE_270
                // Example: pixels stored as 4000x3000 with ROTATE_90 are reported as 3000x4000.
                if (isPortrait) options.outHeight to options.outWidth
                else options.outWidth to options.outHeight
            }

            // statSize is the byte length, or -1 when the descriptor is not a plain file.
            ImageSize(imageWidth, imageHeight, fileDescriptor.statSize)
        }
    }
}
