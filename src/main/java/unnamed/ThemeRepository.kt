package unnamed

/** Remembers that the user has been shown a feature's introduction (a promo screen). */
interface ThemeRepository {
    suspend fun markHasSeenFirstFeature()
}
