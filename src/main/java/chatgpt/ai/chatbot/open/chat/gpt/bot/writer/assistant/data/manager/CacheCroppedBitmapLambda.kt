/*
 * Writes the bitmap as a quality-100 JPEG into the manager's cache directory and returns the
 * file's path. If any step throws, it logs an analytics tag, broadcasts a reset and returns null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

internal class CacheCroppedBitmapLambda(private val manager: GeniusOcrImageManager, private val bitmap: Bitmap) {
    suspend fun run(): String? {
        return try {
            val cacheDir = manager.cacheDir
            if (!cacheDir.exists()) cacheDir.mkdirs()
            // The file is named after the bitmap's hashCode, so bitmaps with equal hashes
            // overwrite the same file.
            val cachedFile =
                File(cacheDir, bitmap.hashCode().toString())
            if (!cachedFile.exists()) cachedFile.createNewFile()
            if (cachedFile.exists()) {
                FileOutputStream(cachedFile).apply {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
                    close()
                }
            }
            cachedFile.path
        } catch (ignore: Exception) {
            Analytics.tag("OcrImageManager")
            StateSyncJob.broadcastReset()
            null
        }
    }
}
