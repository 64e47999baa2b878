/*
 * Marks onboarding finished, records step 6 when the saved step is -1, then emits one navigation
 * result on the view model's flow. Access from onboardingPrefs gives OpenMain; otherwise the
 * navigator's screen choice, resolved with false, maps to OpenDefault or OpenAlternative.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.OnboardingPrefs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AppSettingsStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.OnboardingStepController
import navigation.ScreenChoice
import navigation.ScreenNavigator
import results.MainOnboardingResult

internal suspend fun MainOnboardingViewModel.onFinishOnboarding() {
    (appSettings as AppSettingsStore).preferences.markOnboardingFinished()
    // Any saved step other than -1 is kept.
    if ((stepController as OnboardingStepController).progress.step.value == -1) {
        (stepController as OnboardingStepController).saveStep(6)
    }
    flow.emit(
        if ((onboardingPrefs as OnboardingPrefs).hasAccess()) MainOnboardingResult.OpenMain else when ((navigator as ScreenNavigator).resolveScreen(false)) {
            is ScreenChoice.Default -> MainOnboardingResult.OpenDefault
            is ScreenChoice.Alternative -> MainOnboardingResult.OpenAlternative
        }
    )
}
