/*
 * An adapter that ignores the permission name it gets and just runs the wrapped callback.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen

internal class PermissionGrantedAction(
    private val callback: () -> Unit
): (String) -> Unit {

    override fun invoke(permission: String) {
        callback()
    }
}
