package unnamed

/**
 * As a data class, equality, hashCode and copy cover both id and text.
 */
data class SystemInstructionsDb(
    val id: Int,
    val text: String,
)
