package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.model.MemoryCategory
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.CategorizedMemories

/**
 * What the manage-memory screen shows: the saved memories by category, the category whose entry is
 * open, and whether a sync runs, there is anything to delete (isEnabled), the hint shows, or loading failed.
 */
data class MemoryUiState(
    val categorizedEntries: List<CategorizedMemories>,
    val entries: List<MemoryEntryUi> = emptyList(),
    val selectedCategory: MemoryCategory? = null,
    val isSyncing: Boolean = false,
    val isEnabled: Boolean = false,
    val showError: Boolean = false,
    val hintVisible: Boolean = false,
)
