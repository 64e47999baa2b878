package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The body of a chat stream request (ChatRemoteDatasource.sendQuestion): the conversation so far, how many of its
 * messages the answer may take into account, the function scopes the model may use and how, and, for a chat kept
 * in the server's history, where the question and its answer go.
 */
@Serializable
data class ChatRequest(
    val model: String,
    val messages: List<ChatMessageRequest>,
    @SerialName("max_messages") val maxMessages: Int,
    @SerialName("func_scopes") val functionScopes: List<FunctionScopeApiModel>,
    @SerialName("func_use") val functionUse: String?,
    val history: ChatHistoryContext?,
)

/** One message of the conversation a request carries, with the uploaded files it asks about. */
@Serializable
data class ChatMessageRequest(val role: String, val content: String, val files: List<RequestFileMeta>? = null)

/** An uploaded file a message carries: its kind and the id the backend gave it at its upload. */
@Serializable
data class RequestFileMeta(val type: String, @SerialName("file_id") val fileId: String)

/** A function scope the model may call (web search, image generation, ...), with its settings. */
@Serializable
data class FunctionScopeApiModel(val name: String, val settings: JsonElement? = null)

/** Where the server keeps the exchange in the chat's history, with the assistant and parameters the chat has. */
@Serializable
data class ChatHistoryContext(
    val assistant: AssistantProfile?,
    val source: ContextSource,
    val chatId: String?,
    val conversationId: String?,
    val params: String?,
    val paramsText: String?,
)

@Serializable
data class AssistantProfile(val systemMessage: String)

/** The local ids of the question and its answer. */
@Serializable
data class ContextSource(val userMessageId: String?, val answerId: String?)

/** A message as the request carries it: the user's questions (with their uploaded files) and the assistant's answers. */
fun ChatMessage.toChatMessageRequest() = ChatMessageRequest(
    if (isAnswer) "assistant" else "user", text,
    fileAttachments.mapNotNull { file -> file.fileRemoteId?.let { RequestFileMeta("file", it) } }.ifEmpty { null },
)
