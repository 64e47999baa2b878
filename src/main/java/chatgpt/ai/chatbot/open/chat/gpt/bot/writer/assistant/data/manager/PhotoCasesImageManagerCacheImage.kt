/*
 * Copies an image from a content Uri into the manager's cache folder as a JPEG at quality 90 and
 * returns that file. The file is named from the Uri. Images whose reported size is too large are
 * decoded smaller. Any exception yields null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import java.io.File
import unnamed.AppLogger
import unnamed.ErrorReporter
import unnamed.ResizeHeaderDecodedListener

internal class PhotoCasesImageManagerCacheImage(
    private val manager: PhotoCasesImageManager,
    private val uri: Uri
) {

    suspend operator fun invoke(): File? {
        val context = manager.context
        val folder = manager.cacheDirectory
        return try {
            if (!folder.exists()) folder.mkdirs()
            val name = manager.getFileName(uri)
            val file = File(folder, name)
            // Names that resolve outside the cache folder, such as ones containing "..", return
            // null before any decoding.
            if (!file.canonicalPath.startsWith(folder.canonicalPath + File.separator)) return null
            if (!file.exists()) file.createNewFile()

            val size = manager.getImageSize(uri)
            val maxBytes = 5_120_000L
            // Images above the limit are decoded at a proportionally reduced size.
            val bitmap = if (size.size > maxBytes) {
                // Integer division plus one: a 12,000,000-byte image gives 2 + 1 = 3, so a
                // 3000x2000 image decodes at 1000x666.
                val ratio = (size.size / maxBytes).toInt() + 1
                val newWidth = size.width / ratio
                val newHeight = size.height / ratio
                val source = ImageDecoder.createSource(context.contentResolver, uri)
                ImageDecoder.decodeBitmap(source, ResizeHeaderDecodedListener(newWidth, newHeight))
            } else {
                val source = ImageDecoder.createSource(context.contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            }

            if (file.exists()) {
                val stream = file.outputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                stream.close()
            }
            file
        } catch (e: Exception) {
            // Any failure, decode errors included, is logged and reported, and the caller gets
            // null.
            AppLogger.tag("PhotoCasesImageManager")
            ErrorReporter.report()
            null
        }
    }
}
