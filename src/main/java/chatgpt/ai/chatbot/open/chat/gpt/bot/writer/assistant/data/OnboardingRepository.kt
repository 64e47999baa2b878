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
        val status = billing.billingService.getPremiumStatus()

        // The banner is shown only to users without premium (the store's statuses hold no trial).
        return status.isPremium().not()
    }

    // The onboarding banner, once started, counts as shown.
    override suspend fun loadOnboardingState() = localDataSource.setOnBoardingBannerShown()

    // Closing the onboarding banner, or buying from it, ends the onboarding: it is not asked for again.
    override suspend fun completeOnboarding() = localDataSource.setOnBoardingBannerClosed()

    fun setOnBoardingBannerClosed() {
        // The write runs asynchronously in the given scope, so a check made right after this call
        // may still see the banner as open.
        scope.launch {
            localDataSource.setOnBoardingBannerClosed()
        }
    }
}
