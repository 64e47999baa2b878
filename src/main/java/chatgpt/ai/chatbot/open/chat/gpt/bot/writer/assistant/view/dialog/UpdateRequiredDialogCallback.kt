/*
 * Wraps a given callback and runs it each time this object is invoked.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.dialog

class UpdateRequiredDialogCallback(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }

}
