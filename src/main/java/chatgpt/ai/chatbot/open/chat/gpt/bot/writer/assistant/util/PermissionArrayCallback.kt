package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

/**
 * The array order is fixed: the received permission first, then storagePermission.
 */
internal class PermissionArrayCallback(private val callback: (Array<String>) -> Unit) : ((String) -> Unit) {
    override fun invoke(cameraPermission: String) {
        callback(arrayOf(cameraPermission, storagePermission))
    }
}
