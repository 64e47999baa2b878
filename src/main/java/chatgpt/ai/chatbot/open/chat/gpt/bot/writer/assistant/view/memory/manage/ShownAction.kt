/*
 * Logs a consent-gated analytics event when the memory list is shown. It first waits for any
 * running sync to end, so the event counts the entries that are in the UI state after syncing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import kotlinx.coroutines.flow.first
import unnamed.AmplitudeAnalytics
import unnamed.BaseAnalyticsEvent

internal class ShownAction(
    private val viewModel: ManageMemoryViewModel,
) {
    suspend operator fun invoke() {
        // Waits until no memory sync is running (the screen's first sync starts with the view model).
        viewModel.memoryRepository.localDataSource.syncInProgress.first { !it }

        val visibleEntries = viewModel.uiState.value.entries
        val categoryTags = visibleEntries.map { it.category.tag }

        (viewModel.tracker.analytics as AmplitudeAnalytics).trackIfConsented(BaseAnalyticsEvent(
            name = "memory_list_shown",
            requiresConsent = true,
        ).apply {
            // Tags keep entry order and are not deduplicated, so entries tagged work, work and
            // home give "work,work,home" and a count of 3.
            params["category"] = categoryTags.joinToString(",")
            params["categories_count"] = visibleEntries.size
        })
    }
}
