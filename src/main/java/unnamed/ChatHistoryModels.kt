package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.ChatRemoteMessageDto
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.RemoteMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The history backend's wire models (ChatHistoryApi), written from SyncHistoryManager and RemoteChatMapper,
// with the field names of the serializers the tree keeps (ChatHistoryResponseSerializer, ResultSerializer...).

/** GET /chat_history/: the user's chats ([items]) and the pinned ones among them ([groups]). */
@Serializable
data class ChatListResponse(
    val items: List<ChatHistory> = emptyList(),
    val groups: List<ChatHistory> = emptyList(),
)

/** One chat of the history: [kind] and [key] tell its feature (RemoteChatMapper.toDomain), times are ISO instants. */
@Serializable
data class ChatHistory(
    val id: String,
    val kind: String? = null,
    val key: String? = null,
    val title: String? = null,
    val payload: PayloadDto? = null,
    val startedAt: String? = null,
    val endedAt: String? = null,
) {
    val remoteId: String get() = id
}

/** GET /chat_history/{id}/: the chat and its messages. */
@Serializable
data class ChatHistoryInput(
    val chat: ChatHistory? = null,
    val messages: List<ChatRemoteMessageDto>? = null,
)

/** A chat as the app uploads it (RemoteChatMapper.toRemoteChat). */
@Serializable
data class ChatHistoryEntryDto(
    val id: String,
    val messages: List<RemoteMessage>,
    val payload: PayloadDto,
    val updatedAt: String,
    val lastTimeOpened: String?,
    val key: String?,
    val kind: String?,
    val title: String?,
)

@Serializable
data class PayloadDto(
    val platform: String? = null,
    val customAssistantConfig: AssistantDraft? = null,
    val extraData: ExtraData? = null,
)

/** A content chat's collection ([body]) and folder ([title]). */
@Serializable
data class ExtraData(val body: String? = null, val title: String? = null)

/** A user-made assistant as the history carries it; the words are SyncHistoryManager.addCustomAssistantIfNeeded's. */
@Serializable
data class AssistantDraft(
    val name: String? = null,
    val id: String? = null,
    val gender: String? = null,
    val age: String? = null,
    val relationship: String? = null,
    val behaviour: String? = null,
    val color: String? = null,
)

/** POST /chat_history/: one result (ChatResult) per uploaded chat. */
@Serializable
data class ChatHistoryCreateResponse(val results: List<ChatResult?>? = null)

/** The copy a shared chat's clone makes. */
@Serializable
data class SharedChat(val id: String? = null)

/** An attachment of a history chat: where it lies and its name. */
@Serializable
data class AttachmentResponse(
    @SerialName("url") val localPath: String = "",
    val fileName: String = "",
)
