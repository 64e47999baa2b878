package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An attachment a chat stream chunk carries in its `data`, by the chunk's `type`. */
sealed interface ChatAttachment

typealias JsonNodeValue = ChatAttachment

/** `type: memory`: what the assistant keeps in the user's memory. */
@Serializable
data class MemoryAttachment(
    val message: String? = null,
    val categories: List<String?> = emptyList(),
    val count: Int? = null,
) : ChatAttachment

/** `type: deep_search_run`: the deep search task the answer started. */
@Serializable
data class DeepSearchRunAttachment(
    val taskId: String? = null,
    val topic: String? = null,
    @SerialName("previousTemplate") val template: String? = null,
) : ChatAttachment

/** `type: image`: an image the answer made. */
@Serializable
data class ImageAttachment(
    val fileId: String? = null,
    val imageUrl: String? = null,
    val imageModel: String? = null,
    val imagePrompt: String? = null,
) : ChatAttachment
