package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The fourth onboarding page: [state] tells the page to play its animation once it is shown. */
class OnboardingFourthViewModel : ViewModel() {
    val state: StateFlow<Unit> = MutableStateFlow(Unit).asStateFlow()
}
