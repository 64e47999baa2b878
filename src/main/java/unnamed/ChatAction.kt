package unnamed

/** Something a chat row asks of its screen, with what the screen needs to do it. */
abstract class ChatAction
