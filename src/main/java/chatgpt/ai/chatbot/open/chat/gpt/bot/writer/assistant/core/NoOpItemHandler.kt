/*
 * A single shared chat-item callback that ignores every item passed to it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import kotlin.Unit
import items.ChatItem

internal object NoOpItemHandler : (ChatItem) -> Unit {

    override fun invoke(it: ChatItem) {
    }
}
