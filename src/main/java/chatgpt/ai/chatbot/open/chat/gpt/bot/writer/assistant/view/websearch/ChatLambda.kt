package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch

import kotlinx.coroutines.flow.FlowCollector

// Either resets the conversation or starts a new chat of the current type
internal class ChatLambda(private val viewModel: WebSearchChatViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        // When the chat is not new, the existing conversation is reset in place and no new chat is
        // created.
        if (!viewModel.isNewChat) {
            viewModel.resetConversation()
        } else {
            val type = viewModel.currentChatType()
            // setChatId runs only after createChat returns, so no id is stored if creation throws.
            val chatId = viewModel.chatSessionInteractor.createChat(type)
            viewModel.setChatId(chatId)
        }
    }
}
