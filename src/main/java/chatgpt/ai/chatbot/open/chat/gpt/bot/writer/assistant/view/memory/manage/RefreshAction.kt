/*
 * Refreshes memory while flagging the UI as syncing: the flag is set, syncMemory is awaited, and
 * then the flag is cleared.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Launches the refresh work in the view model's scope. */
internal class RefreshAction(
    private val viewModel: ManageMemoryViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { onRefresh(viewModel) }
    }
}

internal suspend fun onRefresh(viewModel: ManageMemoryViewModel) {
    viewModel.mutableUiState.update { it.copy(isSyncing = true) }
    viewModel.syncMemory()
    // Runs only after syncMemory returns, so isSyncing stays true for the whole sync.
    viewModel.mutableUiState.update { it.copy(isSyncing = false) }
}
