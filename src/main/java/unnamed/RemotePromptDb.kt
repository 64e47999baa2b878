package unnamed

/**
 * A data class, so equality and hashing compare both id and text.
 */
data class RemotePromptDb(
	val id: Int,
	val text: String,
)
