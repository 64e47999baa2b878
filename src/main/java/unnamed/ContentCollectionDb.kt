package unnamed

/** Row of ContentCollectionDb: one CMS collection's JSON, keyed by its system name. */
data class ContentCollectionDb(
    val systemName: String,
    val data: String,
)
