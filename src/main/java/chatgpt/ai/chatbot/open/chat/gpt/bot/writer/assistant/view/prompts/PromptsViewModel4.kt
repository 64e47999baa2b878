/*
 * Replaces the tab list in the view model's promptsState with the given list through an atomic
 * update, keeping other state fields.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts

import kotlinx.coroutines.flow.update
import unnamed.PromptPageTab

class PromptsViewModel4(
    private val viewModel: PromptsViewModel
) {
    suspend fun invoke(it: List<PromptPageTab>) {
        viewModel.promptsState.update { state ->
            state.copy(
                tabs = it
            )
        }
    }
}
