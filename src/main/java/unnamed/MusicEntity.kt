/*
 * Attachment describing a local music file, its style, duration and task id.
 */
package unnamed

data class MusicEntity(
    override val id: String,
    val messageId: Long?,
    val localPath: String,
    val style: String,
    val duration: Int,
    val taskId: String
): AttachmentEntity
