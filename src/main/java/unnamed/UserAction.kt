package unnamed

/** A one-off effect of a chat screen that acts on what the user typed (SetUserInput puts a text back). */
abstract class UserAction

/** Asks the chat screen to focus its input (the incognito toggle switched off). */
data object InputFocus : UserAction()
