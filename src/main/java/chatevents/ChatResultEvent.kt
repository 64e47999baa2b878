package chatevents

/** The story chat's answer stopped where it was: [message] is its text so far, if any. */
data class ChatResultEvent(val message: String?)
