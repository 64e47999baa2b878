/*
 * Launches the suspend onManageMemoryClick in viewModelScope, so the work is tied to the view
 * model and not the composition.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class UserMemoryScreenManageFunction(
    private val viewModel: UserMemoryViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.onManageMemoryClick() }
    }
}
