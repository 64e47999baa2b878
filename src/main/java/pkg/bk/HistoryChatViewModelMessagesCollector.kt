/*
 * Replaces the history UI state's message list with the given messages and leaves the other fields
 * as they are.
 */
package pkg.bk

import C2.ChatMessage
import kotlinx.coroutines.flow.update

class HistoryChatViewModelMessagesCollector(private val viewModel: HistoryChatViewModel) {
    suspend operator fun invoke(messages: List<ChatMessage>) {
        viewModel.historyUiState.update { it.copy(messages = messages) }
    }
}
