/*
 * Saves the URL through apiKeyProvider; on success the state is marked loaded, and on failure the
 * error is shown and stored in the state.
 */
package pkg.cq

import kotlinx.coroutines.flow.update
import unnamed.SummarizationUiState

internal suspend fun UrlSummarizationLoadingViewModel.loadData() {
    apiKeyProvider.saveUrl(
        url = url,
    ).fold(
        onSuccess = {
            loadingFlag.set(true)
            mutableState.update { SummarizationUiState(isLoaded = true) }
        },
        onFailure = {
            showError(it)
            loadingFlag.set(false)
            mutableState.update { uiState -> SummarizationUiState(error = it) }
        }
    )
}
