package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.MemoryTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MemoryRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.model.MemoryCategory
import unnamed.AmplitudeAnalytics
import unnamed.AuthFailure
import unnamed.MemoryAnalytics
import unnamed.ShowError
import unnamed.Success2
import unnamed.TextSentEvent

/**
 * visibleCount is fixed at construction and is not re-read after the delete.
 */
internal class DeleteEntryAction(
    private val viewModel: ManageMemoryViewModel,
    private val category: MemoryCategory,
    private val visibleCount: Int,
) {
    suspend operator fun invoke() {
        when (val result = (viewModel.memoryRepository as MemoryRepository).deleteMemoryEntry(category)) {
            is Success2 -> {
                ((viewModel.tracker as MemoryAnalytics).analytics as AmplitudeAnalytics).trackIfConsented(TextSentEvent(
                    text = "memory_item_deleted",
                    isAccelerated = true,
                ).apply {
                    // The event carries the deleted category's tag and the caller's count.
                    properties["category"] = category.tag
                    properties["categories_count"] = visibleCount
                })
            }

            is AuthFailure -> {
                (viewModel.tracker as MemoryAnalytics).trackError(result.error.toString(), MemoryTracker.Stage.Save)
                // The failure is logged under the Save stage, then shown as a network error
                // dialog.
                viewModel.effects.send(ShowError(R.string.common_network_error_dialog_title))
            }
        }
    }
}
