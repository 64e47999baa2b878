/*
 * Turns the screen's toggle into a plain Boolean callback. Each call launches the view model's
 * suspend onToggle in its own coroutine in viewModelScope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class UserMemoryScreenToggleFunction(
    private val viewModel: UserMemoryViewModel
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.viewModelScope.launch {
            viewModel.onToggle(value)
        }
    }
}
