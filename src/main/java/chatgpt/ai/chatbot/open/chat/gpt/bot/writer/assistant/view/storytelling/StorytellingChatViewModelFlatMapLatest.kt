package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.storytelling

import chatmodel.ChatState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * flatMapLatest transform of [StorytellingChatViewModel] from the chat id to the chat's flow.
 */
class StorytellingChatViewModelFlatMapLatest(val viewModel: StorytellingChatViewModel) {
    // Switch to the chat's observed flow whenever chatId changes
    suspend operator fun invoke(collector: FlowCollector<ChatState?>, chatId: Long) = with(viewModel) {
        // emitAll suspends until the chat's flow ends; under flatMapLatest it is cancelled when a
        // new chat id arrives.
        collector.emitAll(chatSessionInteractor.observeChat(chatId))
    }
}
