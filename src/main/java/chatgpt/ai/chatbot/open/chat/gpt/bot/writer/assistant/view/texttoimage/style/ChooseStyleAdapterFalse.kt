/*
 * Singleton zero-argument function object whose invoke always returns false, usable wherever a
 * Boolean supplier is expected.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

object ChooseStyleAdapterFalse : Function0<Boolean>{
    override fun invoke(): Boolean {
        return false
    }
}
