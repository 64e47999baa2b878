/*
 * Singleton function object whose invoke does nothing and returns Unit.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

internal object ChangeViewAnimationStart : (() -> Unit) {
    override fun invoke() {}
}
