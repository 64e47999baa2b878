package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.OnboardingPreferences
import unnamed.isPremium

class OnboardingRepository(
    private val scope: CoroutineScope,
    val localDataSource: OnboardingLocalDataSource,
    private val billing: BillingRepository,
) : OnboardingPreferences {

    suspend fun doWeNeedToShowOnBoardingBanner(): Boolean {
        val isOnBoardingBannerOpen = localDataSource.dataStore.data.map {
            // A missing key means the banner was never closed, so it is shown by default.
            !(it[OnboardingLocalDataSource.isOnboardingBannerClosedKey] ?: false)
        }.first()
        if (!isOnBoardingBannerOpen) return false

        // The premium status is only checked while the banner has not been closed.
        val status = billing.premiumStatusFlow.first()

        // The banner is shown only to users without premium.
        return status.isPremium().not()
    }

    /** Marks the onboarding banner as shown when it opens. */
    override suspend fun loadOnboardingState() {
        localDataSource.setOnBoardingBannerShown()
    }

    /** Called as the onboarding's banner is closed or bought from: the banner, too, is done with. */
    override suspend fun completeOnboarding() {
        localDataSource.setOnboardingShown()
        setOnBoardingBannerClosed()
    }

    fun setOnBoardingBannerClosed() {
        // The write runs asynchronously in the given scope, so a check made right after this call
        // may still see the banner as open.
        scope.launch {
            localDataSource.setOnBoardingBannerClosed()
        }
    }
}
