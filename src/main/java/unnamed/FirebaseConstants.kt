package unnamed

/** Remote config keys read by the content repository. */
object FirebaseConstants {
    /** The suggestion collection shown while no deep link chose one. */
    const val DEFAULT_SUGGESTION_COLLECTION_ID_KEY = "default_suggestion_collection_id"
}
