/*
 * Holds a message's text, input source and user-sent flag as a Serializable value.
 */
package pkg.bf

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.TextInputSource
import java.io.Serializable

class MessageFromDiscover(
    val message: String,
    val inputSource: TextInputSource,
    val fromUser: Boolean,
) : Serializable
