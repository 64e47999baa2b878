/*
 * Holds one remote attachment: its id and prompt, plus optional file details and generation
 * settings.
 */
package unnamed

data class ChatRemoteAttachmentEntity(
    val remoteId: String,
    val prompt: String,
    val fileExtension: String?,
    val fileName: String?,
    val fileId: String?,
    val fileUrl: String?,
    val type: String?,
    val style: String?,
    val resolution: String?,
    val model: String?,
)
