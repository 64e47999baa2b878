/*
 * Singleton no-argument callback; invoking it performs no work at all.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.dialog

object ResetConversationDialogAction : () -> Unit {

    override fun invoke() {

    }
}
