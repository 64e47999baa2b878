/*
 * Writes the bitmap as a JPEG into a cache file named by the current millisecond time and returns
 * a Uri for it, or null when any step throws.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import unnamed.AtomicUpdaterBase

internal suspend fun cacheCroppedImage(manager: GeniusImageManager, bitmap: Bitmap): Uri? = try {
    var uri: Uri? = null
    val file = AtomicUpdaterBase.createCacheFile(manager.context, System.currentTimeMillis().toString())
    file.outputStream().use {
        // Quality 100 asks for the highest JPEG quality.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
    }
    uri = FileProvider.c(manager.context, File(file.path))
    uri
} catch (e: Exception) {
    loggedError()
    null
}
