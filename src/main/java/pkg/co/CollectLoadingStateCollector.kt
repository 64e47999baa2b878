/*
 * Copies a new loading state into the shared chat state, leaving other fields unchanged.
 */
package pkg.co

import ui.ChatState
import model.LoadingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal fun collectLoadingState(
    ls: LoadingState,
    state: MutableStateFlow<ChatState>
) {
    state.update { it.copy(loadingState = ls) }
}
