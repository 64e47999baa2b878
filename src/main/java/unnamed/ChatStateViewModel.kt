package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigation.ScreenName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull

class ChatStateViewModel {
    /** Current navigation state. */
    val stateFlow = MutableStateFlow<NavigationState>(NavigationIdle)

    val eventFlow = MutableStateFlow<ScreenName?>(null)

    // The previous and the current screen of each move.
    val loadingConnector = stateFlow.mapNotNull { (it as? ScreenNavigation)?.previous }

    val stateConnector = stateFlow.mapNotNull { (it as? ScreenNavigation)?.current }

    /**
     * Dispatch Navigation request based on state.
     */
    fun batchPublish(screen: ScreenName) {
        val state = stateFlow.value
        // From idle, the screen becomes both previous and current. From a move, the screen it
        // reached becomes the previous one.
        val newState : ScreenNavigation? = when {
            state is ScreenNavigation -> ScreenNavigation(state.current, screen)
            state == NavigationIdle -> ScreenNavigation(screen, screen)
            else -> null.also { error("unknown navigation state $state") }
        }
        // The unreachable branch yields null, so nothing is published or logged for any other
        // state.
        if (newState != null) {
            stateFlow.value = newState
            // Clear the pending event for the new request
            eventFlow.value = null
        }
    }
}
