/*
 * Merges a new account and theme mode into an existing settings UI state, leaving the other fields
 * unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings

import account.UserAccount
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ThemeMode
import contracts.PremiumStatusChecker
import uistate.SettingsUiState

internal class SettingsViewModelStateCombiner(
    private val viewModel: SettingsViewModel,
    private val premiumChecker: PremiumStatusChecker,
) {
    suspend operator fun invoke(
        currentState: SettingsUiState,
        account: UserAccount?,
        themeMode: ThemeMode,
    ): SettingsUiState {
        // Premium is queried on each call rather than taken from currentState, so the nav bar
        // dependencies pair the checker's answer with the given account, which may be null.
        val hasPremium = premiumChecker.isPremium()
        return currentState.copy(
            account = account,
            navBarActionDependencies = viewModel.dependencies(
                hasPremium = hasPremium,
                account = account
            ),
            themeMode = themeMode,
        )
    }
}
