package messages

import unnamed.OutgoingMessage

/** A suggested question, sent as it reads. */
data class ChatSuggestionParams(override val text: String) : OutgoingMessage()
