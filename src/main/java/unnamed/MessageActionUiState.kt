package unnamed

/** The state of a prompt shown under a message (the rate-answer prompt): whether it shows. */
sealed interface MessageActionUiState {
    val isVisible: Boolean
        get() = false
}

/** No prompt. */
data object UnitEvent : MessageActionUiState
