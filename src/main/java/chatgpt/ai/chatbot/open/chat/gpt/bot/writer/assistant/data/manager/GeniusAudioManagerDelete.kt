/*
 * Removes a cached audio file by path, ignoring blank paths and files that do not exist.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import java.io.File

internal fun GeniusAudioManager.deleteAudioFile(filePath: String) {
    if (filePath.isBlank()) return
    val audioFile = File(filePath)
    if (audioFile.exists()) audioFile.delete()
}
