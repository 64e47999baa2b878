/*
 * Turns one callback action from the web onboarding page into an effect on the view model.
 * TrackStep actions go to analytics. Privacy, terms and link actions set an OpenUrl destination on
 * the state flow. Finish marks onboarding completed, seeds the trial counter and then sets
 * ShowMain or ShowPaywall. Ready, Loaded and Playing do nothing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.inbuild

import analytics.AnalyticsManager
import kotlin.NoWhenBranchMatchedException
import navigation.OpenUrl
import navigation.ShowMain
import navigation.ShowPaywall
import webbridge.Finish
import webbridge.Loaded
import webbridge.LogEvent
import webbridge.OpenLink
import webbridge.OpenPrivacy
import webbridge.OpenTerms
import webbridge.Playing
import webbridge.Ready
import webbridge.TrackStep
import webbridge.WebCallbackAction

private class OnWebCallbackAction1(private val action: WebCallbackAction, private val viewModel: InBuildOnboardingViewModel) {

    suspend operator fun invoke() {
        val stateFlow = viewModel.stateFlow
        if (action is TrackStep) {
            (viewModel.analyticsLogger as AnalyticsManager).onboardingShown(action.screen)
            (viewModel.analyticsLogger as AnalyticsManager).onboardingStepShown(action.step, action.screen)
        } else if (action != Finish) {
            when (action) {
                OpenPrivacy -> stateFlow.value = OpenUrl("https://company.example/projects/chatbox/android/privacy/")
                OpenTerms -> stateFlow.value = OpenUrl("https://company.example/projects/chatbox/android/terms/")
                is OpenLink -> stateFlow.value = OpenUrl(action.url)
                LogEvent -> {
                    Na.c_2.K()
                }

                is Ready, is Loaded, is Playing -> {}
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            viewModel.settings.preferences.markOnboardingCompleted()
            val trialController = viewModel.trialController
            // A counter of -1 is treated as unset, so only then is it seeded with 6; any other
            // value, including 0, is kept.
            if (trialController.counter.flow.value == -1) {
                trialController.setCounter(6)
            }

            // Premium users go straight to the main screen, and everyone else goes to the paywall.
            val target = when (viewModel.domain.isPremium()) {
                true -> ShowMain
                else -> ShowPaywall
            }
            stateFlow.value = target
        }
    }
}
