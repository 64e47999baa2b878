package assistants

/**
 * An assistant of the assistants list: [locked] for a free user when the config keeps it for paid users,
 * [pro] for the web owl (the web search assistant).
 */
data class AssistantItem(
    val id: String,
    val title: String,
    val locked: Boolean,
    val pro: Boolean,
)
