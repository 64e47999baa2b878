package unnamed

/** The state of a prompt shown under a message (the rate-answer prompt): whether it shows. */
sealed interface MessageActionUiState {
    val isVisible: Boolean
        get() = false
}

/** No prompt. */
data object UnitEvent : MessageActionUiState

/** A step of the rate-answer prompt that the chat screen acts on: [OpenReview] opens the negative feedback sheet. */
interface RepeatReviewAction : MessageActionUiState
