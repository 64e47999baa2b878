package unnamed

/** A logo or tattoo chat asks its screen to start over from the form. */
object ResetChatEvent
