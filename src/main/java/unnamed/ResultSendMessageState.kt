package unnamed

/**
 * Pairs a ChatMessage3 type with a Result of any payload type.
 */
data class ResultSendMessageState(
    val type: ChatMessage3,
    val result: Result<*>
)
