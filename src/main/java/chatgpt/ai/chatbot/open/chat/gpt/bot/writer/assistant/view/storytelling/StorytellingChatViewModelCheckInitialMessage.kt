package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.storytelling

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine of [StorytellingChatViewModel] that inserts the initial message.
 */
class StorytellingChatViewModelCheckInitialMessage(val viewModel: StorytellingChatViewModel) {
    // Insert the initial message into the current chat
    suspend operator fun invoke(scope: CoroutineScope) = with(viewModel) {
        // With no chat selected yet, this returns without inserting; the id is read once, not
        // observed.
        val chatId = chatIdState.flow.value ?: return@with
        interactor.repository.insertInitialMessage(chatId)
    }
}
