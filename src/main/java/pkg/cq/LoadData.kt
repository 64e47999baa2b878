package pkg.cq

import kotlinx.coroutines.flow.update
import uistate.UiState

internal suspend fun UrlSummarizationLoadingViewModel.loadData() {
    // The flag records outcome: true after a saved URL, false after failure; ui state is replaced,
    // not merged.
    apiKeyProvider.saveUrl(
        url = url,
        updateUserHistory = userHistoryInteractor::updateUserHistoryProperty,
    ).fold(
        onSuccess = {
            loadingFlag.set(true)
            successNotifier.notifySuccess()
            settingsRepository.markUrlLoaded()
            uiState.update { UiState(isSuccess = true) }
        },
        onFailure = {
            showError(it)
            loadingFlag.set(false)
            uiState.update { uiState -> UiState(error = it) }
        }
    )
}
