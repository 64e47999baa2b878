/*
 * Once onboarding loads, emits a javascript URL command calling startPlayback with false.
 */
package pkg.bw

import S3.LoadUrl
import T4.InBuildOnboardingViewModel

suspend fun InBuildOnboardingViewModel.onOnboardingLoaded() {
    playbackCommands.emit(
        LoadUrl("javascript:startPlayback(false);")
    )
}
