/*
 * Replaces the prompt list in the view model's promptsState with the given list, copying every
 * other state field unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts

import kotlinx.coroutines.flow.update
import unnamed.PromptItem

class PromptsViewModel2(
    private val viewModel: PromptsViewModel
) {
    suspend fun invoke(it: List<PromptItem>) {
        viewModel.promptsState.update { state ->
            state.copy(
                prompts = it
            )
        }
    }
}
