/*
 * Wraps a String-to-Boolean function as a class, forwarding each permission string to it and
 * returning its answer unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

internal class CameraPermissionCallback(private val callback: (String) -> Boolean) : ((String) -> Boolean) {
    override fun invoke(cameraPermission: String): Boolean {
        return callback(cameraPermission)
    }
}
