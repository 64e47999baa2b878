/*
 * Value record for an image attachment: its local path, an optional remote URL and generation
 * details, the owning message id, the image type and the file sync state.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ImageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState

data class ImageEntity(
    override val id: String,
    val imageSource: String?,
    val localPath: String,
    val url: String?,
    val messageId: Long,
    val prompt: String?,
    val style: String?,
    val resolution: String?,
    val fileId: String?,
    val model: String?,
    val imageType: ImageType,
    val fileName: String?,
    val fileSyncState: FileSyncState,
) : AttachmentEntity
