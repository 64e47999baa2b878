package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Launches the refresh work in the view model's scope. */
internal class RefreshAction(
    private val viewModel: ManageMemoryViewModel,
) : () -> Unit {
    override fun invoke() {
        // Returns at once. Overlapping refreshes are not merged or cancelled here.
        viewModel.viewModelScope.launch { onRefresh(viewModel) }
    }
}
