/*
 * Supplies a shared no-argument callback that does nothing when invoked.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.dialog

object TokenLimitErrorDialogNoOp : () -> Unit {
    override fun invoke() {}
}
