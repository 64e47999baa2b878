package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch

import w6.ChatMessage

// The boolean argument is not used by the mapping
internal class MapMessagesUiResultFunction(private val viewModel: WebSearchChatViewModel) : (ChatMessage, Boolean) -> Any? {
    override fun invoke(message: ChatMessage, ignored: Boolean): Any? {
        // Maps one message at a time and returns whatever mapMessageUi produces.
        return viewModel.mapMessageUi(message)
    }
}
