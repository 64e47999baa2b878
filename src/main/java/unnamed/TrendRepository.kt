package unnamed

/** The text-to-image settings source (a DraftStore) as the interactors it is handed to see it. */
interface TrendRepository
