package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

/**
 * The array order is fixed: camera permission first, then storage permission.
 */
internal class GrantedPermissionsCallback(private val cameraPermission: String, private val callback: (Array<String>) -> Unit) : ((String) -> Unit) {
    override fun invoke(storagePermission: String) {
        callback(arrayOf(cameraPermission, storagePermission))
    }
}
