/*
 * Caches an audio response body as fileName.mp3 in the manager's directory and returns that file's
 * path.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import java.io.File
import java.io.FileOutputStream
import unnamed.AudioFile

internal fun GeniusAudioManager.cacheAudioFile(
    fileName: String,
    response: AudioFile
): String {
    val audioFile = File(directory, "$fileName.mp3")
    if (!audioFile.exists()) audioFile.createNewFile()
    if (audioFile.exists()) {
        // Opening the stream truncates any existing file, so a null body leaves it empty.
        FileOutputStream(audioFile).use { fileOutputStream ->
            response.body?.source()?.inputStream()?.use { it.copyTo(out = fileOutputStream) }
            fileOutputStream.flush()
        }
    }
    return audioFile.path
}
