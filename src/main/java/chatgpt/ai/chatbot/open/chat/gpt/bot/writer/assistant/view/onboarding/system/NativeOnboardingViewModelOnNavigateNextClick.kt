/*
 * Finishes onboarding in a coroutine: it marks onboarding complete, grants 6 credits when the
 * stored count is -1, then sends premium users to Main and all others to Banner.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.NativeOnboardingViewModel

fun NativeOnboardingViewModel.onNavigateNextClick() {
    viewModelScope.launch {
        onboardingPreferences.completeOnboarding()
        // Only -1 triggers the grant, so any other stored count, including 0, is left untouched.
        if (userInfoRepository.creditsState.value == -1) {
            userInfoRepository.saveCredits(6)
        }
        if (premiumManager.isPremium()) {
            navigationFlow.emit(NavigationAction.Main)
        } else {
            navigationFlow.emit(NavigationAction.Banner)
        }
    }
}
