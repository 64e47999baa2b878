/*
 * Dismisses the manage-memory hint by launching onDismissHint, which writes the dismissal straight
 * to the repository's local data source.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Launches the dismiss-hint work in the view model's scope. */
internal class DismissHintAction(
    private val viewModel: ManageMemoryViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { onDismissHint(viewModel) }
    }
}

internal suspend fun onDismissHint(viewModel: ManageMemoryViewModel) {
    // Only the stored flag changes; UI state is not updated here.
    viewModel.memoryRepository.localDataSource.markManageMemoryHintDismissed()
}
