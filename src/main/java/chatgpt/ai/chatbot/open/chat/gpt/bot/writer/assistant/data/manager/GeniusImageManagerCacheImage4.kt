/*
 * Copies a file into a cache file named fileName, deletes the source and returns the copy's path.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import java.io.File
import unnamed.AtomicUpdaterBase

suspend fun cacheImage(manager: GeniusImageManager, fileName: String, file: File): String {
    val cachedFile = AtomicUpdaterBase.createCacheFile(
        context = manager.context,
        fileName = fileName
    )
    AtomicUpdaterBase.copyToFile(createFile = cachedFile, stream = file.inputStream())
    // This line is reached only after the copy returns, so a throwing copy leaves the source in
    // place.
    file.delete()
    return cachedFile.path
}
