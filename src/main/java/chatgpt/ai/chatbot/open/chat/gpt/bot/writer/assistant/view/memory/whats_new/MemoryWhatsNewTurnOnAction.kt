/*
 * Wraps onTurnOn as a no-argument function, calling it on each invoke.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.whats_new

internal class MemoryWhatsNewTurnOnAction(
    private val receiver: MemoryWhatsNewViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onTurnOn()
    }
}
