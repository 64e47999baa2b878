package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import kotlinx.coroutines.flow.update

internal class RefreshAction(
    private val viewModel: ManageMemoryViewModel,
) {
    suspend operator fun invoke() {
        // isSyncing is cleared only if syncMemory returns normally.
        viewModel.mutableUiState.update { it.copy(isSyncing = true) }
        viewModel.syncMemory()
        viewModel.mutableUiState.update { it.copy(isSyncing = false) }
    }
}
