/*
 * Shared no-argument callback; calling it runs no code at all.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.dialog

object WrongDateErrorDialogNoOp : () -> Unit {
    override fun invoke() {}
}
