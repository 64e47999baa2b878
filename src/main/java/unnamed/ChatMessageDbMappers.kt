/*
 * Status and action enums convert by name with valueOf, so a constant missing on the other side
 * throws IllegalArgumentException instead of mapping to a default. Sync states differ in their
 * names, so each direction has an explicit mapping. An attachment row becomes an image, music or
 * file entity depending on which metadata it holds. A joined message row is assembled into one
 * ChatMessage from its message, attachments, links, first task and scope states.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageActionDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FileSyncStateDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState

// Messages between their stored form (ChatMessageDb with its attachments, links, tasks and tool states) and the
// ChatMessage the screens show. The message enums of both sides share their constant names.

fun ChatMessageStatus.toChatMessageStatusDb(): ChatMessageStatusDb = ChatMessageStatusDb.valueOf(name)

/**
 * Same by-name rule as the status mapping: an action the database enum lacks throws.
 */
fun ChatMessageAction.toChatMessageActionDb(): ChatMessageActionDb = ChatMessageActionDb.valueOf(name)

/**
 * Processing is stored as Pending and Error as Failed; toFileSyncState below reverses each pair,
 * so a round trip keeps the state.
 */
private fun FileSyncState.toFileSyncStateDb() = when (this) {
    FileSyncState.Success -> FileSyncStateDb.Success
    FileSyncState.Processing -> FileSyncStateDb.Pending
    FileSyncState.Error -> FileSyncStateDb.Failed
}

/**
 * Exact inverse of toFileSyncStateDb, so Pending reads back as Processing and Failed as Error.
 */
private fun FileSyncStateDb.toFileSyncState() = when (this) {
    FileSyncStateDb.Success -> FileSyncState.Success
    FileSyncStateDb.Pending -> FileSyncState.Processing
    FileSyncStateDb.Failed -> FileSyncState.Error
}

/** An image row has image metadata, a music row music metadata; any other row is a file. */
fun FileAttachmentDb.toAttachmentEntity(): AttachmentEntity {
    // Both metadata values are read once into locals, so the branches below test and use the same
    // values.
    val image = imageMetadata
    val music = musicMetadata
    return when {
        // Image metadata is checked first, so a row carrying both kinds of metadata becomes an
        // image; an image row without a message id gets 0.
        image != null -> ImageEntity(
            id, image.imageSource, localPath, remoteUrl, messageId ?: 0, prompt, image.artStyle, image.resolution, fileId,
            image.model, image.imageType, fileName, syncState.toFileSyncState(),
        )
        // Unlike images, music keeps a nullable message id; a missing style or task becomes "" and
        // a missing duration 0.
        music != null -> MusicEntity(id, messageId, localPath, music.style.orEmpty(), music.duration ?: 0, music.generatedTaskId.orEmpty())
        else -> FileEntity(
            id, messageId, fileName, remoteUrl.orEmpty(), localPath, fileSizeMb ?: 0f, fileId, prompt.orEmpty(),
            syncState.toFileSyncState(),
        )
    }
}

/**
 * Image and file entities keep their sync state, and a music entity stores no remote url. Any
 * other attachment kind becomes a row with no message, an empty local path and no url.
 */
fun AttachmentEntity.toFileAttachmentDb(): FileAttachmentDb = when (this) {
    is ImageEntity -> FileAttachmentDb(
        id, messageId, localPath, url, fileId, prompt, fileName, null,
        ImageMetadata(style, resolution, model, imageType, imageSource), syncState = fileSyncState.toFileSyncStateDb(),
    )
    is MusicEntity -> FileAttachmentDb(id, messageId, localPath, null, musicMetadata = MusicMetadata(style, duration, taskId))
    is FileEntity -> FileAttachmentDb(
        id, messageId, localPath, fileUrl, fileRemoteId, filePrompt, fileName, fileSizeMb,
        syncState = fileSyncState.toFileSyncStateDb(),
    )
    else -> FileAttachmentDb(id, null, "", null)
}

/** A row whose message part is missing maps to null. */
fun ChatMessageWithData.toChatMessage(): ChatMessage? {
    // A row whose message part is absent ends here, before its attachments or tasks are read.
    val message = message ?: return null
    // Type, status and action names go through valueOf, so a stored name the model enum lacks
    // throws. isWebSearch is read from the legacy column.
    return ChatMessage(
        id = message.id,
        text = message.text,
        isAnswer = message.isAnswer,
        createdAt = message.createdAt,
        chatId = message.chatId,
        attachments = attachments.map { it.toAttachmentEntity() },
        isContextMessage = message.isContextMessage,
        isWebSearch = message.isWebSearchLegacy,
        isImageLiked = message.isImageLiked,
        reasoningText = message.reasoningText,
        isReasoningExpanded = message.isReasoningExpanded,
        isWebSearchWasUsed = message.isWebSearchWasUsed,
        links = links,
        chatMessageType = ChatMessageType.valueOf(message.chatMessageType.name),
        chatMessageStatus = ChatMessageStatus.valueOf(message.chatMessageStatus.name),
        remoteMessageId = message.remoteMessageId,
        action = message.action?.let { ChatMessageAction.valueOf(it.name) },
        task = tasks.firstOrNull()?.let {
            // Only the row's first task is kept, and a message with no tasks gets a null task.
            TaskData(it.taskId, it.status, it.type, it.title, it.messageId, it.isNotificationShown, it.createdAtMillis, it.hasDelay)
        },
        functionScopeStates = functionScopeStates,
        isHidden = message.isHidden,
        hiddenReason = message.hiddenReason,
        streamId = message.streamId,
        streamStartedAt = message.streamStartedAt,
        lastProcessedChunkIndex = message.lastProcessedChunkIndex,
    )
}
