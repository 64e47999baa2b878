package unnamed

/** A message the user sends to a chat: its text, and for some kinds attachments or the message it replaces. */
abstract class OutgoingMessage {
    abstract val text: String
}
