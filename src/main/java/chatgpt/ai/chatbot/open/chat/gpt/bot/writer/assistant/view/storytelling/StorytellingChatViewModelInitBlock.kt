package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.storytelling

import kotlinx.coroutines.CoroutineScope

/**
 * Init coroutine of [StorytellingChatViewModel].
 */
class StorytellingChatViewModelInitBlock(val viewModel: StorytellingChatViewModel) {
    /**
     * Loads the storytelling prompt and stores how many messages it starts with.
     */
    suspend operator fun invoke(scope: CoroutineScope) = with(viewModel) {
        // Initial message count is the number of prompt messages
        val promptEntity = interactor.promptRepository.getPrompt(storytellingId)
        // Later compared with the non-user message count; until that many exist, the loading state
        // is forced to None.
        initialMessageCount = promptEntity.prompts.size
    }
}
