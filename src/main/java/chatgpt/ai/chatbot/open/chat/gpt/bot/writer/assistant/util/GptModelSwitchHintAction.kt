/*
 * Adapts a plain lambda into a class; invoking it runs that lambda.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

class GptModelSwitchHintAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
