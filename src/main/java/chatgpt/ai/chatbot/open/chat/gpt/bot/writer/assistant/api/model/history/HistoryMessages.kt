package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history

import kotlinx.serialization.Serializable

// The messages of the history backend (ChatHistoryApi), with the fields of the serializers the tree keeps
// (ChatRemoteMessageSerializer, RemoteMessageSerializer, RemoteAttachmentSerializer, FileMetaSerializer,
// DeepSearchRichBlockSerializer).

/** Where the backend's answer stands: still streaming or ended one way or another. */
enum class RemoteMessageStatus {
    Streaming, Completed, Stopped, Failed;

    companion object {
        fun fromValue(value: String?): RemoteMessageStatus? = when (value) {
            "streaming", "in_progress" -> Streaming
            "completed" -> Completed
            "stopped", "cancelled" -> Stopped
            "failed" -> Failed
            else -> null
        }
    }
}

/** A message as GET /chat_history/{id}/ gives it; [role] is user, assistant or system. */
@Serializable
data class ChatRemoteMessageDto(
    val persistentId: String? = null,
    val role: String? = null,
    val content: String? = null,
    val reasoningContent: String? = null,
    val attachments: List<RemoteAttachment>? = null,
    val richBlocks: List<ChatRichBlockDto>? = null,
    val createdAt: String? = null,
    val isHidden: Boolean? = null,
    val hiddenReason: String? = null,
    val status: String? = null,
)

/** A message as the app uploads it. */
@Serializable
data class RemoteMessage(
    val id: String,
    val attachments: List<RemoteAttachment>? = null,
    val content: String,
    val createdAt: String,
    val reasoningContent: String? = null,
    val richBlocks: List<ChatRichBlockDto> = emptyList(),
    val role: String,
)

@Serializable
data class RemoteAttachment(val fileCustomName: String? = null, val fileId: String? = null, val meta: FileMeta? = null)

/** [type] is generated_image, edited_image, user_document or generated_html. */
@Serializable
data class FileMeta(
    val fileId: String? = null,
    val type: String? = null,
    val model: String? = null,
    val prompt: String? = null,
    val chatModel: String? = null,
)

/** A rich block of a message; the deep_search one names its task. */
@Serializable
data class ChatRichBlockDto(
    val id: String? = null,
    val type: String? = null,
    val taskId: String? = null,
    val title: String? = null,
    val status: String? = null,
)
