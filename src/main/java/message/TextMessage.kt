package message

/** A plain text message queued for the chat. */
data class TextMessage(val text: String)
