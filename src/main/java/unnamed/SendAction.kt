/*
 * An input action that carries the sent text and its source.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.TextInputSource

data class SendAction(
    val text: String,
    val inputSource: TextInputSource,
) : InputAction {
    override fun toString(): String = "Send(text=$text, inputSource=$inputSource)"
}
