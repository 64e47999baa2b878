/*
 * A single shared callback object whose invocation has no effect.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.dialog

object WebSearchLimitDialogNoOp : () -> Unit {
    override fun invoke() {}
}
