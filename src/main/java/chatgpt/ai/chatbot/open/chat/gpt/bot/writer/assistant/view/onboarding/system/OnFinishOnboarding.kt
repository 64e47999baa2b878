/*
 * Marks onboarding as shown and seeds starting credits if none are stored. Then it emits one
 * result to finishedFlow. Users who are not premium go through navigator.navigate, and the
 * PaywallState it returns picks the shown or ignored result. Premium users get the bypass result
 * and no navigation happens.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system

import kotlinx.coroutines.flow.first
import onboarding.OnboardingViewModel
import onboardingresult.BillingBypassedResult
import onboardingresult.PaywallIgnoredResult
import onboardingresult.PaywallShownResult
import paywall.PaywallState

suspend fun OnboardingViewModel.onFinishOnboarding() {
    dataSource.setOnboardingShown()

    // The starting credits: only written while none are stored yet (-1).
    if ((settings.getCreditsFlow().first() ?: -1) == -1) {
        // Six is written only once. A stored balance of 0 is not -1, so it stays untouched.
        settings.saveCredits(6)
    }

    finishedFlow.emit(
        if (!premiumManager.isPremium()) {
            // Used as an expression, this when has no else branch, so it must cover both cases of
            // PaywallState.
            when (navigator.navigate(paywallShown = false)) {
                is PaywallState.Shown -> PaywallShownResult
                is PaywallState.Ignored -> PaywallIgnoredResult
            }
        } else {
            BillingBypassedResult
        }
    )
}
