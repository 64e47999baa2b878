package unnamed

/**
 * hashCode is overridden, but the same four fields still drive both equals and hash.
 */
data class StreamAttachmentEntity(
    val url: String,
    val prompt: String?,
    val model: String?,
    val fileId: String?
) {
    // The source is always null: it only adds a last hash factor and shows in toString
    override fun hashCode(): Int {
        var result = url.hashCode()
        // A null field adds 0 before the next factor.
        result = result * 31 + (prompt?.hashCode() ?: 0)
        result = result * 31 + (model?.hashCode() ?: 0)
        result = result * 31 + (fileId?.hashCode() ?: 0)
        return result * 31
    }

    override fun toString(): String =
        "StreamAttachmentEntity(url=$url, prompt=$prompt, model=$model, fileId=$fileId, source=null)"
}
