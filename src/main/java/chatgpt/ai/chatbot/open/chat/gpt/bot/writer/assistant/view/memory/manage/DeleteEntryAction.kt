package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.model.MemoryCategory
import kotlinx.coroutines.launch

/**
 * Deletes the entry of a category, passing the index of the last entry in the current
 * [ManageMemoryViewModel.uiState] along with it.
 */
internal class DeleteEntryAction(
    private val viewModel: ManageMemoryViewModel,
) : (MemoryCategory) -> Unit {
    override fun invoke(category: MemoryCategory) {
        // Read on the caller's thread before launching. With no entries this is -1.
        val lastIndex = viewModel.uiState.value.entries.size - 1
        // The index comes from the state at tap time, not from when the launched work runs.
        viewModel.viewModelScope.launch { onDeleteEntry(viewModel, category, lastIndex) }
    }
}
