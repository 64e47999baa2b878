package unnamed

/** The id this install keeps for good, sent as x-persistent-id (AnalyticsConfig2). */
interface PersistentIdProvider {
    fun getPersistentId(): String
}
