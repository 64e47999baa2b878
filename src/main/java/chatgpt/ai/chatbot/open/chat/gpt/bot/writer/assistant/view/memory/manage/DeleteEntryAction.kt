/*
 * Deletes one category's memory entry: invoke takes a number from the current UI state and starts
 * onDeleteEntry with it. On success that function logs a consent-requiring analytics event; on an
 * auth failure it tracks the error and requests an error dialog.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.MemoryTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.model.MemoryCategory
import kotlinx.coroutines.launch
import unnamed.AmplitudeAnalytics
import unnamed.BaseAnalyticsEvent
import unnamed.AuthFailure
import unnamed.ShowError
import unnamed.CallSuccess

/**
 * Deletes the entry of a category, passing the index of the last entry in the current
 * [ManageMemoryViewModel.uiState] along with it.
 */
internal class DeleteEntryAction(
    private val viewModel: ManageMemoryViewModel,
) : (MemoryCategory) -> Unit {
    override fun invoke(category: MemoryCategory) {
        // Read before launching, so it reflects the list as shown when the delete was requested;
        // for example, four entries give 3 and an empty list gives -1.
        val lastIndex = viewModel.uiState.value.entries.size - 1
        viewModel.viewModelScope.launch { onDeleteEntry(viewModel, category, lastIndex) }
    }
}

internal suspend fun onDeleteEntry(viewModel: ManageMemoryViewModel, category: MemoryCategory, visibleCount: Int) {
    when (val result = viewModel.memoryRepository.deleteMemoryEntry(category)) {
        is CallSuccess -> {
            (viewModel.tracker.analytics as AmplitudeAnalytics).trackIfConsented(BaseAnalyticsEvent(
                name = "memory_item_deleted",
                requiresConsent = true,
            ).apply {
                params["category"] = category.tag
                // This is the lastIndex value from invoke, not the entry count.
                params["categories_count"] = visibleCount
            })
        }

        is AuthFailure -> {
            viewModel.tracker.trackError(result.error.toString(), MemoryTracker.Stage.Save)
            viewModel.effects.send(ShowError(R.string.common_network_error_dialog_title))
        }
    }
}
