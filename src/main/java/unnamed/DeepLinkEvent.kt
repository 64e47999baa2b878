package unnamed

/**
 * The discover's step for a deep link to an assistant (SetupDeepLinksAssistant, SetupDeepLinksWc26): the
 * assistant's chat, by the assistant's id; the screen's event collector opens it.
 */
data class DeepLinkEvent(val assistantId: String)

/** The discover's step for a refresh deep link (SetupDeepLinksRefresh). */
object DeepLinkRefresh
