package unnamed

/** A one-off effect of a chat screen that acts on what the user typed (SetUserInput puts a text back). */
abstract class UserAction
