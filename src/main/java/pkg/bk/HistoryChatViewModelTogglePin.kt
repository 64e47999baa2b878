/*
 * Toggles the given chat's pin state and emits the snackbar resource id that matches the new
 * state.
 */
package pkg.bk

class HistoryChatViewModelTogglePin(
    private val viewModel: HistoryChatViewModel,
    private val chatId: Long
) {
    suspend operator fun invoke() {
        // A null result ends the call without a snackbar.
        val isPinned = viewModel.interactor.togglePinned(chatId) ?: return
        // Resource ids of the pinned / unpinned messages
        viewModel.snackbarMessages.emit(if (isPinned) 2132083030 else 2132083031)
    }
}
