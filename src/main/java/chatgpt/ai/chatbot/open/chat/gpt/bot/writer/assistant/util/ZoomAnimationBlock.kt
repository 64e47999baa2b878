/*
 * Function object that runs the wrapped block each time it is invoked.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

internal class ZoomAnimationBlock(private val block: () -> Unit) : (() -> Unit) {
    override fun invoke() {
        block()
    }
}
