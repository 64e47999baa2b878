package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.ChatRemoteMessageDto
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.ChatRichBlockDto
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.FileMeta
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.RemoteAttachment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.RemoteMessage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.RemoteMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ImageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState
import java.time.Instant
import java.util.UUID

// The history sync's mappings between the app's chats and the history backend's (RemoteChatMapper and
// SyncHistoryManager call them). The upload side follows unnamed/ChatHistoryMapper2.java.

/** What RemoteChatMapper.toDomain builds a chat from: its type and the ids that go with it. */
data class WelcomeRequest(
    val type: ChatType,
    val id: String? = null,
    val timestamp: Long? = null,
    val photoCasesType: PhotoCasesType? = null,
    val chatBotType: ChatBotType? = null,
    val chatBotCmsId: String? = null,
)

/** The photo tools' keys in the history (RemoteChatMapper.toDomain reads them back). */
private val photoKeys = mapOf(
    PhotoCasesType.RoastPrompt to "roast",
    PhotoCasesType.ImageRecognition to "image_recognition",
    PhotoCasesType.CustomRequest to "custom_request",
    PhotoCasesType.UiToCode to "ui_to_code",
    PhotoCasesType.Hashtag to "hashtag",
    PhotoCasesType.Captions to "captions",
    PhotoCasesType.InteriorDesign to "interior_design",
    PhotoCasesType.CookingInspiration to "cooking_inspiration",
)

/** A chat's kind and key in the history backend's words: RemoteChatMapper.toDomain read the other way. */
class ChatKind(val chat: ChatRecord)

fun ChatKind.remoteType(): String? = when (chat.chatType) {
    ChatType.CHAT, ChatType.UNKNOWN -> null
    ChatType.ASSISTANT, ChatType.WEB_OWL -> "assistant"
    ChatType.STORYTELLING -> "storytelling"
    ChatType.PROMPT -> "prompt"
    ChatType.TATTOO -> "tattoo"
    ChatType.BOT -> "bot"
    ChatType.LOGO -> "logo"
    ChatType.MUSIC -> "music"
    ChatType.PHOTO -> when (chat.photoCasesType) {
        PhotoCasesType.Math -> "math"
        PhotoCasesType.ImageContent, PhotoCasesType.MultipleImageContent -> "image_trends"
        else -> "photo"
    }
    ChatType.WEB_SEARCH -> "web_search"
    ChatType.DOC_MASTER -> "doc_master"
    ChatType.TEXT_TO_IMAGE -> "text_to_image"
    // The other version's model chats and music chat.
    ChatType.GEMINI, ChatType.CHAT_GPT, ChatType.DEEP_SEEK -> "bot"
    ChatType.SUNO_AI -> "music"
}

fun ChatKind.remoteKey(assistant: CustomAssistant?): String? = when (chat.chatType) {
    ChatType.ASSISTANT -> assistant?.id ?: chat.assistantId
    ChatType.WEB_OWL -> "web_owl"
    ChatType.PROMPT -> chat.promptId?.toString()
    ChatType.STORYTELLING -> chat.storytellingPromptId?.toString()
    ChatType.BOT -> chat.botType?.botKey(chat.cmsModelId)
    ChatType.PHOTO -> photoKeys[chat.photoCasesType]
    else -> null
}

fun ChatRecord.toChatKind(): ChatKind = ChatKind(this)

/** A bot's name in the history: its model key, or for a CMS bot its CMS id. */
fun ChatBotType.botKey(cmsId: String?): String? = modelKey ?: cmsId

/** A bot key given by the constant's own name (e.g. "Gemini2Flash"). */
fun String.chatBotTypeFromKey(): ChatBotType? = ChatBotType.entries.firstOrNull { it.name.equals(this, ignoreCase = true) }

fun randomUuidString(): String = UUID.randomUUID().toString()

/** The chats of a signed-in user are the account's; the others the anonymous user's. */
fun chatSourceFor(state: AuthState): ChatSource =
    if (state is AuthState.Authenticated) ChatSource.LoggedInUser else ChatSource.AnonymousUser

fun CustomAssistant.toAssistantProfile(): AssistantDraft = AssistantDraft(
    systemMessage,
    id,
    avatar.gender.value,
    avatar.age.text,
    relationship.key,
    behaviour.key,
    when (color) {
        CustomAssistColor.Color1 -> "light"
        CustomAssistColor.Color2 -> "medium"
        CustomAssistColor.Color3 -> "dark"
    },
)

/** A message as the history backend keeps it: its uploaded images and, for a deep search, the task's block. */
fun ChatMessage.toChatRequest(): RemoteMessage {
    val attachments = nonSearchImages.filter { !it.fileId.isNullOrEmpty() }.map {
        val kind = if (it.imageType == ImageType.EDIT) "edited_image" else "generated_image"
        RemoteAttachment(it.fileName ?: it.fileId, it.fileId, FileMeta(null, kind, it.model ?: "unknown", it.prompt ?: "unknown"))
    }
    val richBlocks = task?.takeIf { it.type == TaskType.DEEP_SEARCH }?.let {
        val status = when (it.taskStatus) {
            TaskStatus.COMPLETED, TaskStatus.API_DONE, TaskStatus.EXTRAS_LOADED -> "completed"
            TaskStatus.API_CANCELLED -> "cancelled"
            TaskStatus.FAILED, TaskStatus.API_FAILED, TaskStatus.ERROR_GENERATE -> "failed"
            else -> "in_progress"
        }
        listOf(ChatRichBlockDto(randomUuidString(), "deep_search", it.taskId, it.title, status))
    }.orEmpty()
    return RemoteMessage(
        remoteMessageId,
        attachments.ifEmpty { null },
        text.ifEmpty { " " },
        Instant.ofEpochMilli(createdAt).toString(),
        reasoningText,
        richBlocks,
        if (isAnswer) "assistant" else if (isSystemInstruction) "system" else "user",
    )
}

/** A deep search a history message names: its task and where the task stands. */
data class DeepSearchRemoteTask(val taskId: String, val title: String?, val taskStatus: TaskStatus, val delay: Long?)

/** A history message as the sync reads it; an unknown role gives null. [chatTitle] names a deep search without one. */
fun ChatRemoteMessageDto.toChatMessage(chatTitle: String): ChatRemoteMessage? {
    val type = when (role) {
        "user", "assistant" -> ChatMessageType.MainChat
        "system" -> ChatMessageType.SystemInstruction
        else -> return null
    }
    val deepSearch = richBlocks.orEmpty().firstOrNull { it.type == "deep_search" && it.taskId != null }?.let {
        val status = when (it.status) {
            "completed" -> TaskStatus.COMPLETED
            "cancelled" -> TaskStatus.API_CANCELLED
            "failed" -> TaskStatus.API_FAILED
            else -> TaskStatus.API_PROCESSING
        }
        DeepSearchRemoteTask(it.taskId!!, it.title ?: chatTitle, status, null)
    }
    return ChatRemoteMessage(
        persistentId ?: randomUuidString(),
        content.orEmpty(),
        reasoningContent,
        role == "assistant",
        runCatching { Instant.parse(createdAt).toEpochMilli() }.getOrElse { System.currentTimeMillis() },
        // Its uploaded images, to be downloaded (SyncHistoryManager.loadAttachments): one row per message and file.
        attachments.orEmpty().filter { it.fileId != null && it.meta?.type in listOf("generated_image", "edited_image") }.map {
            ImageEntity("$persistentId/${it.fileId}", null, "--remote_preview_image_url--", null, 0, it.meta?.prompt, null, null, it.fileId,
                it.meta?.model, if (it.meta?.type == "edited_image") ImageType.EDIT else ImageType.GENERATION, it.fileCustomName, FileSyncState.Processing)
        },
        emptyList(),
        emptyList(),
        if (deepSearch != null) ChatMessageType.DeepSearch else type,
        false,
        deepSearch,
        isHidden == true,
        hiddenReason,
        RemoteMessageStatus.fromValue(status),
    )
}

/** The stored message of a history message (its chat id is set where the chat is found). */
fun ChatRemoteMessage.toLocalMessage(): ChatMessage = ChatMessage(
    id = 0,
    text = text,
    isAnswer = isAnswer,
    createdAt = createdAt,
    chatId = 0,
    attachments = attachments,
    isContextMessage = chatMessageType == ChatMessageType.MainChat,
    isImageLiked = null,
    reasoningText = reasoningText,
    isWebSearchWasUsed = isWebSearchWasUsed,
    links = links,
    chatMessageType = chatMessageType,
    chatMessageStatus = when (status) {
        RemoteMessageStatus.Streaming -> ChatMessageStatus.Processing
        RemoteMessageStatus.Stopped -> ChatMessageStatus.Stopped
        RemoteMessageStatus.Failed -> ChatMessageStatus.Error
        else -> ChatMessageStatus.Completed
    },
    remoteMessageId = id,
    functionScopeStates = emptyList(),
    isHidden = isHidden,
    hiddenReason = hiddenReason,
)
