/*
 * Saves a bitmap as a PNG under the app's private files directory in images/cacheImages/inpainting
 * and returns its absolute path.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.graphics.Bitmap
import java.io.File

suspend fun cacheInpaintingImage(manager: GeniusImageManager, fileName: String, file: Bitmap): String {
    val cacheDir = File(manager.context.filesDir, "images/cacheImages/inpainting")
    cacheDir.mkdirs() // create folders where write files

    // The millisecond suffix lets repeated calls with the same fileName produce distinct files,
    // such as "mask-<millis>.png".
    val fileCache = File(cacheDir, "$fileName-${System.currentTimeMillis()}.png")

    if (fileCache.exists().not()){
        fileCache.createNewFile()
    }

    fileCache.outputStream().use {
        // PNG is lossless, so the quality value of 100 has no effect here.
        file.compress(Bitmap.CompressFormat.PNG, 100, it)
    }

    return fileCache.absolutePath ?: ""
}
