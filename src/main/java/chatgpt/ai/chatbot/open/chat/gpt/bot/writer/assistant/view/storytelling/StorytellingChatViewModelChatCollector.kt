/*
 * Exposes a suspending invoke operator, so an instance can be called like a function on the view
 * model it holds.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.storytelling

import chatmodel.ChatState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Chat flow body of [StorytellingChatViewModel]: resets the conversation.
 */
class StorytellingChatViewModelChatCollector(val viewModel: StorytellingChatViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ChatState?>) = with(viewModel) {
        // Resolved on the view model through with, whose result becomes the return value of
        // invoke.
        resetConversation()
    }
}
