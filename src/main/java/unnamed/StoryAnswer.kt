package unnamed

/** An answer of the storytelling chat: the story and its summary. */
data class StoryAnswer(
    val text: String,
    val summary: String?,
    val createdAt: Long,
    override val id: Long,
) : ChatListItem
