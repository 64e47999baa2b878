/*
 * Pairs message text with its input source and optional files; the text doubles as display name.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.TextInputSource

data class MessageFromDiscover(
    val message: String,
    val inputSource: TextInputSource,
    val files: List<Any>?
) : UiHelpers2() {
    override fun getDisplayName(): String = message
}
