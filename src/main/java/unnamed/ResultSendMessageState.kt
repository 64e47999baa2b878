package unnamed

/**
 * Pairs a OutgoingMessage type with a Result of any payload type.
 */
data class ResultSendMessageState(
    val type: OutgoingMessage,
    val result: Result<*>
)
