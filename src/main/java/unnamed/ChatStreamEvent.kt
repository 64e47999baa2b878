package unnamed

/**
 * What happens to a chat's answer stream, as the session cache (GeniusChatRepository.onRequestAnswerEvent) keeps
 * it per chat: the answer arrived whole, the stream failed, or more text and tokens came.
 */
sealed interface ChatStreamEvent {
    /** The tokens the answer has used so far, when the event says. */
    fun totalTokens(): Int? = null
}

data class SuccessEvent(val content: String) : ChatStreamEvent

data class ErrorEvent(val error: Throwable) : ChatStreamEvent {
    /** The cache entry of a chat whose stream failed. */
    fun update(): ErrorEvent = this
}

data class TextEvent(val text: String?, val tokens: Int?) : ChatStreamEvent {
    override fun totalTokens(): Int? = tokens
}

/** A chat's cached answer: its text, last chunk, when it was cached, whether it ended, and its stream and links. */
data class ChatRecordHolder(
    val content: String,
    val lastChunkIndex: Int,
    val cachedAt: Long,
    val isFinished: Boolean,
    val wasPending: Boolean,
    val streamId: String,
    val links: List<Any>,
)

/** A cached answer's text and token count after more text came. */
data class TokenUpdate(val text: String, val tokens: Int)
