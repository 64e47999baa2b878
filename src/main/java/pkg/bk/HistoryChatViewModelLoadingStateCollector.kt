/*
 * Stores the given loading state in the history UI state, changing only that field through an
 * atomic copy.
 */
package pkg.bk

import C2.LoadingState
import kotlinx.coroutines.flow.update

class HistoryChatViewModelLoadingStateCollector(private val viewModel: HistoryChatViewModel) {
    suspend operator fun invoke(loadingState: LoadingState) {
        viewModel.historyUiState.update { it.copy(loadingState = loadingState) }
    }
}
