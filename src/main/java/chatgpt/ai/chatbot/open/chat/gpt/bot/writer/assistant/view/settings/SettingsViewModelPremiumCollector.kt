/*
 * Rebuilds the premium-related parts of the settings UI state whenever a new PremiumStatus
 * arrives. It derives hasPremium once, then inside the state update reads the latest account and
 * recomputes the upgrade prompt, nav bar dependencies, admin warning and login suggestion.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import premium.PremiumStatusUtils

internal class SettingsViewModelPremiumCollector(
    private val outerViewModel: SettingsViewModel,
) {
    suspend operator fun invoke(premiumStatus: PremiumStatus) {
        val hasPremium = PremiumStatusUtils.hasPremium(premiumStatus)
        outerViewModel._state.update {
            // The account is read again on every retry of the state update
            val account = outerViewModel.preferencesRepository.accountFlow.first()
            it.copy(
                shouldShowUpgrade = !hasPremium,
                navBarActionDependencies = outerViewModel.dependencies(
                    hasPremium = hasPremium,
                    account = account
                ),
                isAnonWithNativePremium = premiumStatus == PremiumStatus.ANON_FREE_WITH_NATIVE_PREMIUM,
                showAdminUserWarning = PremiumStatusUtils.isAdmin(premiumStatus),
                shouldSuggestGoogleLogin = !PremiumStatusUtils.isNative(premiumStatus) || PremiumStatusUtils.isFree(premiumStatus),
            )
        }
    }
}
