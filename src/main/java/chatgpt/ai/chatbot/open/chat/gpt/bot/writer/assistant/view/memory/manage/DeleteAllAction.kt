package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Launches the delete-all work in the view model's scope. */
internal class DeleteAllAction(
    private val viewModel: ManageMemoryViewModel,
) : () -> Unit {
    override fun invoke() {
        // Returns at once. The work is tied to the view model, not to the calling UI.
        viewModel.viewModelScope.launch { onDeleteAll(viewModel) }
    }
}
