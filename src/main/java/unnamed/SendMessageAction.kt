/*
 * A chat action that sends text from the given input source, with optional file URIs. Its toString
 * labels it Send.
 */
package unnamed

import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.TextInputSource

data class SendMessageAction(
    val textInputSource: TextInputSource,
    val text: String,
    val files: List<Uri>?
) : ChatAction {
    override fun toString(): String = "Send(textInputSource=$textInputSource, text=$text, files=$files)"
}
