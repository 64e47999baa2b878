package pkg.cv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Wraps completion so the saves and the finish flag are not abandoned midway.
 */
private class OnboardingComplete(private val viewModel: TextToImageOnboardingViewModel) {
    // Runs on the IO dispatcher and keeps going even if the caller is cancelled
    suspend operator fun invoke() = withContext(NonCancellable + Dispatchers.IO) { OnboardingCompletion(viewModel).invoke() }
}
