/*
 * Chooses one of three states for the text-to-image button and pushes it into the view model's
 * button events, reading the premium status only when the button exists.
 */
package pkg.bk

import H5.ActiveButtonState
import H5.HiddenButtonState
import H5.InactiveButtonState
import kotlinx.coroutines.flow.first

class HistoryChatViewModelButtonStateUpdater(private val viewModel: HistoryChatViewModel) {
    suspend operator fun invoke() {
        when {
            !viewModel.hasTextToImageButton() -> viewModel.buttonEvents.tryEmit(HiddenButtonState)
            // Reached only when the button exists. Either branch awaits the first premiumStatus
            // value, so it suspends until one is available.
            !viewModel.currentUser().isSubscribed() -> viewModel.buttonEvents.tryEmit(
                InactiveButtonState(
                    viewModel.premiumStatus.first()
                )
            )
            else -> viewModel.buttonEvents.tryEmit(
                ActiveButtonState(
                    viewModel.premiumStatus.first()
                )
            )
        }
    }
}
