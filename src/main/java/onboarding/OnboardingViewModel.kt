package onboarding

import ads.AdsManager
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The system onboarding's state shared by MainOnboardingFragment and its pages. */
class OnboardingViewModel(val adPreloader: AdsManager) : ViewModel() {
    /** True when the pager should jump to its last page. */
    val showLastPage = MutableStateFlow(false)
}
