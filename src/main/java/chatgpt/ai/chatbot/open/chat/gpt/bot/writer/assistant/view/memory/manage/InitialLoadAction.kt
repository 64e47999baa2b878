/*
 * Starts the first memory sync in a child coroutine and raises the syncing flag only if that sync
 * is still running after 800 ms. It then clears the flag and, when an initial category tag is set,
 * selects the category of the first stored entry with that tag.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class InitialLoadAction(
    private val viewModel: ManageMemoryViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val initialCategoryTag = viewModel.initialCategoryTag

        val syncJob = scope.launch { SyncJobAction(viewModel).invoke() }
        delay(800)

        // The syncing indicator is shown only when the sync outlasts the first delay.
        if (syncJob.isActive) {
            viewModel.mutableUiState.update { it.copy(isSyncing = true) }
            // Once shown, the indicator stays up for at least another 800 ms, so a sync that ends
            // at 900 ms keeps it visible until about 1600 ms.
            delay(800)
            syncJob.join()
        }

        viewModel.mutableUiState.update { it.copy(isSyncing = false) }
        // Marks the initial load finished.
        viewModel.isSyncing.value = true

        if (initialCategoryTag == null) return

        // Only the current snapshot of entries is read, and if no entry matches the tag the
        // selection is left unchanged.
        val targetCategory = viewModel.memoryRepository.observeMemoryEntries().first().firstOrNull { it.category.tag == initialCategoryTag }?.category
        if (targetCategory != null) {
            viewModel.mutableUiState.update { it.copy(selectedCategory = targetCategory) }
        }
    }
}
