/*
 * Ends onboarding inside viewModelScope: it marks onboarding as shown, seeds the counter, then
 * emits a single destination on finishFlow.
 */
package pkg.by

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import navigation.FailureDestination
import navigation.MainDestination
import navigation.SuccessDestination
import onboarding.MainOnboardingViewModel
import result.FailureResult
import result.SuccessResult

internal fun MainOnboardingViewModel.onFinishOnboarding() {
    viewModelScope.launch {
        onboardingRepository.dataSource.markShown()
        val state = appState
        // -1 means the value was never stored yet
        if (state.preferences.counter.get() == -1) state.saveCounter(6)
        val flow = finishFlow
        flow.emit(
            if (!settingsRepository.isEnabled()) {
                when (navigator.resolve(false)) {
                    is SuccessResult -> SuccessDestination
                    is FailureResult -> FailureDestination
                }
            } else {
                MainDestination
            }
        )
    }
}
