package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import kotlinx.coroutines.flow.update

/** Clears the selected-category field on the manager's UI state. */
internal class ClearSelectionAction(
    private val viewModel: ManageMemoryViewModel,
) : () -> Unit {
    override fun invoke() {
        // update retries on contention, so concurrent changes to other fields are kept.
        viewModel.mutableUiState.update { state ->
            state.copy(selectedCategory = null)
        }
    }
}
