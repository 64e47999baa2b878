package messages

import unnamed.ChatMessage3

/** A suggested question, sent as it reads. */
data class ChatSuggestionParams(override val text: String) : ChatMessage3()
