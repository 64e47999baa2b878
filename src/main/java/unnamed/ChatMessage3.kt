package unnamed

/** A message the user sends to a chat: its text, and for some kinds attachments or the message it replaces. */
abstract class ChatMessage3 {
    abstract val text: String
}
