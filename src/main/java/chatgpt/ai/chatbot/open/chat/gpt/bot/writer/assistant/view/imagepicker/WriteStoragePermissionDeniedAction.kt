/*
 * Callback that opens the app's system details settings screen through the given picker fragment.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.imagepicker

class WriteStoragePermissionDeniedAction(private val fragment: ImagePickerMenuFragment) : () -> Unit {

    override fun invoke() {
        fragment.run { openAppSettings() }
    }
}
