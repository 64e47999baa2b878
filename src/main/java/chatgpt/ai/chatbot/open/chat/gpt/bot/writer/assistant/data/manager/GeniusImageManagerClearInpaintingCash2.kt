/*
 * Removes the whole inpainting directory that cacheInpaintingImage writes into, and does nothing
 * when it does not exist.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import java.io.File
import unnamed.FileDeleter

suspend fun clearInpaintingCash(manager: GeniusImageManager) {
    val cacheDir = File(manager.context.filesDir, "images/cacheImages/inpainting")

    if (cacheDir.exists()){
        FileDeleter.delete(cacheDir)
    }
}
