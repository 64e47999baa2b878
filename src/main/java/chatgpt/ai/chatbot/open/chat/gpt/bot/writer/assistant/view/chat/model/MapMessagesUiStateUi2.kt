/*
 * Adapts a two-argument callback to showTranslated on the view model, passing only the message and
 * returning its result.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model

import unnamed.ChatMessage

private class MapMessagesUiStateUi2(
    private val receiver: ChatViewModel
) : Function2<ChatMessage, Boolean, Any?> {
    override fun invoke(p1: ChatMessage, p2: Boolean): Any? {
        return receiver.showTranslated(p1)
    }
}
