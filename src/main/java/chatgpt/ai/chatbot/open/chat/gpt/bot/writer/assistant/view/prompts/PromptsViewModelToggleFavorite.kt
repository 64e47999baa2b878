/*
 * Sets or clears the favorite mark for the prompt's type through the prompt interactor, according
 * to isStarred.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts

import unnamed.ContentItem

class PromptsViewModelToggleFavorite(
    private val viewModel: PromptsViewModel,
    private val prompt: ContentItem,
    private val isStarred: Boolean
) {
    suspend fun invoke() {
        viewModel.promptInteractor.setFavoriteType(prompt.type, isStarred)
    }
}
