/*
 * Sets the manager's directory to audio/cache under filesDir, creating it when absent.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import java.io.File

internal fun GeniusAudioManager.initAudioDirectory() {
    directory = File(context.filesDir, "audio/cache")
    if (directory.exists().not()) directory.mkdirs()
}
