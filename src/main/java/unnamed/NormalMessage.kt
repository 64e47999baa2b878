package unnamed

/** A plain text question. */
data class NormalMessage(override val text: String) : OutgoingMessage()
