package paywall

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.OnboardingRepository

/**
 * Decides whether the onboarding banner (the paywall) follows the onboarding: only when it has not
 * been shown from here yet and OnboardingRepository says the user needs it.
 */
class OnboardingPaywallNavigator(private val onboardingRepository: OnboardingRepository) {
    suspend fun navigate(paywallShown: Boolean): PaywallState =
        if (!paywallShown && onboardingRepository.doWeNeedToShowOnBoardingBanner()) PaywallState.Shown else PaywallState.Ignored
}
