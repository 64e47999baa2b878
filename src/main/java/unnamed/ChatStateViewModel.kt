package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class ChatStateViewModel : AssistantRepository {
    /** Current navigation state. */
    val stateFlow = MutableStateFlow<NavigationState>(NavigationIdle)

    val eventFlow = MutableStateFlow<RoutingIdState?>(null)

    val loadingConnector = BatchConnector(NotNullFlow(stateFlow, 7), 0)

    val stateConnector = BatchConnector(NotNullFlow(stateFlow, 7), 1)

    /**
     * Dispatch Navigation request based on state.
     */
    fun batchPublish(screen: RoutingIdState) {
        val state = stateFlow.value
        // From idle, the screen becomes both previous and current. From an event, previous is kept
        // and only the current screen changes.
        val newState : NavigationEvent? = when {
            state is NavigationEvent -> NavigationEvent(state.previous, screen)
            state == NavigationIdle -> NavigationEvent(screen, screen)
            else -> null.also { Unreachable.fail() }
        }
        // The unreachable branch yields null, so nothing is published or logged for any other
        // state.
        if (newState != null) {
            stateFlow.value = newState
            // Clear the pending event for the new request
            eventFlow.value = null
            AnalyticsLogger.instance.broadcastHeld()
        }
    }
}
