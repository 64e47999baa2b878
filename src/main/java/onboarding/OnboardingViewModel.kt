package onboarding

import ads.AdsManager
import androidx.lifecycle.ViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.CreditsLocalDatasource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import onboardingresult.OnboardingResult
import paywall.OnboardingPaywallNavigator
import unnamed.ApiClient

/**
 * The system onboarding's state shared by MainOnboardingFragment and its pages: the pager's jump
 * to its last page, the pages' animation triggers, and the end of the onboarding (onFinishOnboarding).
 */
class OnboardingViewModel(
    val adPreloader: AdsManager,
    val dataSource: OnboardingLocalDataSource,
    val settings: CreditsLocalDatasource,
    val premiumManager: ApiClient,
    val navigator: OnboardingPaywallNavigator,
) : ViewModel() {
    /** True when the pager should jump to its last page. */
    val showLastPage = MutableStateFlow(false)

    /** Tells the first page to play its animation once it is shown. */
    val onFirstOnboardingStarted: Flow<Unit> = flowOf(Unit)

    /** Tells the third page to play its animation once it is shown. */
    val state: Flow<Unit> = flowOf(Unit)

    /** How the onboarding ended; MainOnboardingFragment goes on from it. */
    val finishedFlow = MutableSharedFlow<OnboardingResult>(replay = 1)
}
