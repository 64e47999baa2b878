package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system

import onboarding.OnboardingViewModel
import onboardingresult.BillingBypassedResult
import onboardingresult.PaywallIgnoredResult
import onboardingresult.PaywallShownResult
import paywall.PaywallState

suspend fun OnboardingViewModel.onFinishOnboarding() {
    // Stored first, so the flag is already set by the time finishedFlow collectors receive the
    // result.
    dataSource.setOnboardingFinished()

    // Only written while the stored value is still -1
    if (settings.getColorSchemePreference().toInt() == -1) {
        settings.setColorSchemePreference(6)
    }

    finishedFlow.emit(
        if (!onboardingRepository.isBillingBypass()) {
            when (navigator.navigate(paywallShown = false)) {
                is PaywallState.Shown -> PaywallShownResult
                is PaywallState.Ignored -> PaywallIgnoredResult
            }
        } else {
            BillingBypassedResult
        }
    )
}
