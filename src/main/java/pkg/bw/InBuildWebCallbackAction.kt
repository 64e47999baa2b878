/*
 * Routes a web callback action from the onboarding page to its handler: analytics to the web
 * bridge, finish to onboarding completion, state data into the UI state, and logging to a log
 * helper.
 */
package pkg.bw

import S3.AnalyticsAction
import S3.FinishAction
import S3.LogAction
import S3.StateAction
import S3.WebCallbackAction
import T4.ActiveState
import T4.InBuildOnboardingViewModel
import T4.InactiveState
import T4.StateUpdate
import ce.LogHelper
import kotlinx.coroutines.flow.update

suspend fun InBuildOnboardingViewModel.onWebCallbackAction(action: WebCallbackAction) {
    when (action) {
        is AnalyticsAction -> {
            with (webBridge) {
                logEvent(action.event)
                logWebEvent(action.payload, action.event)
            }
            return
        }
        FinishAction -> {
            onboardingRepository.completeOnboarding()
            appState.setInitialStepIfNeeded()
            // Runs only after onboarding completion and initial-step setup, and settings then pick
            // the active or inactive state.
            uiStateFlow.update {
                if (settings.isActive()) ActiveState else InactiveState
            }
            return
        }
        is StateAction -> {
            // Ignores the previous value and replaces the whole UI state.
            return uiStateFlow.update {
                StateUpdate(action.data)
            }
        }
        LogAction -> LogHelper.log()
    }
}
