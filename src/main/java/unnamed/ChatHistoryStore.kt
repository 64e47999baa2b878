package unnamed

/** The deep-link repository (GeniusDeepLinkRepository) as the interactors it is handed to see it. */
interface ChatHistoryStore
