/*
 * Wraps onDismiss as a no-argument function, calling it on each invoke.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.whats_new

internal class MemoryWhatsNewDismissAction(
    private val receiver: MemoryWhatsNewViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onDismiss()
    }
}
