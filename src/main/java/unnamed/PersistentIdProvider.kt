package unnamed

/** The id this install keeps for good, sent as x-persistent-id (AmplitudeConfig). */
interface PersistentIdProvider {
    fun getPersistentId(): String
}
