/*
 * Copies whether the text-to-image button exists into the chat UI state's visibility flag, using
 * the state flow's atomic update.
 */
package pkg.bk

import kotlinx.coroutines.flow.update

class HistoryChatViewModelInitCollector(private val viewModel: HistoryChatViewModel) {
    suspend operator fun invoke() {
        viewModel.hasTextToImageButton().also { hasChat ->
            viewModel.chatUiState.update { it.copy(isTextToImageButtonVisible = hasChat) }
        }
    }
}
