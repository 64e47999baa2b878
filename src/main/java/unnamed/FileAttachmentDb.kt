/*
 * Holds one stored file attachment: a required id and local path, an optional message id and
 * remote URL, optional typed metadata, and a sync state that defaults to Success.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FileSyncStateDb

data class FileAttachmentDb(
    val id: String,
    val messageId: Long?,
    val localPath: String,
    val remoteUrl: String?,
    val fileId: String? = null,
    val prompt: String? = null,
    val fileName: String? = null,
    val fileSizeMb: Float? = null,
    val imageMetadata: ImageMetadata? = null,
    val musicMetadata: MusicMetadata? = null,
    val reportMetadata: ReportMetadataDb? = null,
    val syncState: FileSyncStateDb = FileSyncStateDb.Success,
)
