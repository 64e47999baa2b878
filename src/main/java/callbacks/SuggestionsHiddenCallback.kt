package callbacks

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment

/** The suggestions left the screen: their collection stops ([tag] names the compiled call site). */
class SuggestionsHiddenCallback(private val fragment: ChatFragment, private val tag: Int) : () -> Unit {
    override fun invoke() {
        fragment.chatJob?.cancel()
        fragment.chatJob = null
    }
}
