package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import androidx.compose.runtime.MutableState
import unnamed.MemoryEntryUi
import unnamed.MemoryUiState

/**
 * When [uiState] has a selected category, points [selectedEntry] at that category's entry
 * (or null if none matches), then calls [onSynced].
 */
internal class SelectedEntrySync(
    private val uiState: MemoryUiState,
    private val selectedEntry: MutableState<MemoryEntryUi?>,
    private val onSynced: () -> Unit,
) {
    operator fun invoke() {
        // With no selected category, selectedEntry is left unchanged and onSynced is not called.
        val open = uiState.selectedCategory ?: return
        // The first entry with that category wins. The result is null when no entry matches.
        selectedEntry.value = uiState.entries.firstOrNull { it.category == open }
        onSynced()
    }
}
