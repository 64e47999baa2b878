/*
 * Replaces the message list in the shared chat state with the given items, keeping every other
 * field.
 */
package pkg.co

import ui.ChatState
import model.ChatMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal fun collectMessages(
    items: List<ChatMessage>,
    state: MutableStateFlow<ChatState>
) {
    state.update { it.copy(messages = items) }
}
