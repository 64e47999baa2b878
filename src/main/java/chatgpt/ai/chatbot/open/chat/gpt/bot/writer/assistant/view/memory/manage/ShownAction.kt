package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import kotlinx.coroutines.flow.first
import unnamed.AmplitudeAnalytics
import unnamed.IndexedFlowOperator
import unnamed.MemoryAnalytics
import unnamed.TextSentEvent

internal class ShownAction(
    private val viewModel: ManageMemoryViewModel,
) {
    suspend operator fun invoke() {
        // Waits until the initial load has been marked as finished.
        IndexedFlowOperator(viewModel.isSyncing, 22).first()

        // Entries are read once, after the wait, not observed.
        val visibleEntries = viewModel.uiState.value.entries
        val categoryTags = visibleEntries.map { it.category.tag }

        val tracker = viewModel.tracker as MemoryAnalytics
        (tracker.analytics as AmplitudeAnalytics).trackIfConsented(TextSentEvent(
            text = "memory_list_shown",
            isAccelerated = true,
        ).apply {
            properties["category"] = MemoryAnalytics.joinWithComma(categoryTags)
            // An empty list reports a count of 0.
            properties["categories_count"] = visibleEntries.size
        })
    }
}
