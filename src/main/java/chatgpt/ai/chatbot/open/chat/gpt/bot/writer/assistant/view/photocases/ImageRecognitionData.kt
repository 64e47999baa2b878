/*
 * Carries a list of path strings plus the tag of the originating screen; withPaths returns a copy
 * that changes only the paths.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases

import java.io.Serializable

data class ImageRecognitionData(
    val paths: List<String>,
    val screenFrom: String,
) : Serializable {
    fun withPaths(paths: List<String>): ImageRecognitionData {
        return copy(paths = paths)
    }
}
