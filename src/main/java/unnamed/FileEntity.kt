/*
 * Data class for one file attachment: its message id, name, remote and local locations, size in
 * megabytes, prompt and sync state.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState

data class FileEntity(
    override val id: String,
    val messageId: Long?,
    val fileName: String?,
    val fileUrl: String,
    val localPath: String,
    val fileSizeMb: Float,
    val fileRemoteId: String?,
    val filePrompt: String,
    val fileSyncState: FileSyncState,
) : AttachmentEntity
