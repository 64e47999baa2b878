/*
 * Copies an incoming flag, inverted, into the UI state's isEnabled field through an atomic update
 * that leaves the other fields as they are.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import kotlinx.coroutines.flow.update

internal class ManageMemoryEnabledCollector(
    private val viewModel: ManageMemoryViewModel,
) {
    suspend operator fun invoke(value: Boolean) {
        viewModel.mutableUiState.update { state ->
            state.copy(isEnabled = !value)
        }
    }
}
