/*
 * Downloads the image at a URL into the app's private temporary_images directory, wrapped in
 * executeWithRetry(3, 2000L).
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.executeWithRetry

import java.io.File

internal suspend fun TextToImageRemoteDataSource.getImageFile(url: String): File? {
        return executeWithRetry(3, 2000L) {
            val imagesDir = File(context.filesDir, "temporary_images")
            // This runs inside the retried block, so each attempt recreates the directory if it
            // was removed.
            if (!imagesDir.exists()) imagesDir.mkdirs()
            downloadImage(url, imagesDir)
        }
}
