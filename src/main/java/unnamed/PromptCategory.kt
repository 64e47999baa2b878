package unnamed

/** A category of the prompts screen. */
data class PromptCategory(val id: Long, val name: String)
