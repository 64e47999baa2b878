package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One JSON chunk of a chat answer's stream: the answer's choices (text deltas, finish reason), the whole text
 * and tokens used when it ends, status and scope; [attachment] is the chunk's `data`, decoded by its `type`.
 */
@Serializable
data class ChatStreamResponseCompanion(
    val choices: List<ChatChoice>? = null,
    val content: String? = null,
    val totalTokens: Int? = null,
    val scope: List<String>? = null,
    val status: String? = null,
    @Transient val attachment: ChatAttachment? = null,
)
