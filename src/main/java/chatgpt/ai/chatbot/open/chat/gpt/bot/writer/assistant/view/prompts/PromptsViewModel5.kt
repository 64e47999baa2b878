/*
 * Sets the isLoading flag in the view model's promptsState, copying the rest of the state
 * unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts

import kotlinx.coroutines.flow.update

class PromptsViewModel5(
    private val viewModel: PromptsViewModel
) {
    suspend fun invoke(it: Boolean) {
        viewModel.promptsState.update { state ->
            state.copy(
                isLoading = it
            )
        }
    }
}
