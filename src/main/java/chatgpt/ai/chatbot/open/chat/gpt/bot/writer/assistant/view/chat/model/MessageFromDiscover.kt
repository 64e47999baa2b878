/*
 * Bundles a message text, its TextInputSource and an isDiscover flag into one Serializable value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.TextInputSource
import java.io.Serializable

/**
 * Java serialization of this class works only if TextInputSource is serializable too.
 */
class MessageFromDiscover(
    val message: String,
    val inputSource: TextInputSource,
    val isDiscover: Boolean,
) : Serializable
