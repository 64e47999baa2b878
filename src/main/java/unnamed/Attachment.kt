package unnamed

/** A file a content item brings along (an image trend's asset): where it is served, its type, and where it is kept. */
data class Attachment(
    val fileUrl: String?,
    val fileType: String?,
    val filePath: String?,
    val subFolder: String?,
)
