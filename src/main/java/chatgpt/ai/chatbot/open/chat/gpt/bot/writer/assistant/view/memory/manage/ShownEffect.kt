package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Launches the view model's on-shown work in its scope when the screen is first composed.
 */
internal class ShownEffect(
    private val viewModel: ManageMemoryViewModel,
) {
    /**
     * Returns as soon as the job starts, without waiting for onShown. The work is tied to the view
     * model, not to the composition.
     */
    suspend operator fun invoke() {
        viewModel.viewModelScope.launch { ShownAction(viewModel)() }
    }
}
