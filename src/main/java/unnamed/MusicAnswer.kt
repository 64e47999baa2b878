package unnamed

/** An answer of the music chat: a generated song the player plays. */
open class MusicAnswer(
    override val id: Long,
    @JvmField val isAnswer: Boolean,
    val title: String,
    val audioUrl: String?,
) : ChatListItem
