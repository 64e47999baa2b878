/*
 * Turns repository memory entries into UI entries and replaces the whole entries list in the UI
 * state in a single atomic update.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import kotlinx.coroutines.flow.update
import unnamed.MemoryEntry
import unnamed.MemoryEntryUi

internal class MemoryEntriesMapper(
    private val viewModel: ManageMemoryViewModel,
) {
    suspend operator fun invoke(entries: List<MemoryEntry>) {
        viewModel.mutableUiState.update {
            // Each label joins the lines of the content with commas, so content whose lines are
            // coffee and tea gets the label "coffee, tea", and single-line content keeps its text.
            it.copy(
                entries = entries.map { entry ->
                    MemoryEntryUi(
                        category = entry.category,
                        content = entry.content,
                        label = entry.content.split("\n").joinToString(", ")
                    )
                }
            )
        }
    }
}
