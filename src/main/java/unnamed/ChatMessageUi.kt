package unnamed

/** A question sent with files: its text, the files, and whether it still waits to be sent. */
data class ChatMessageUi(
    override val id: Long,
    private val text: String,
    private val images: List<Any>,
    private val content: Any?,
    private val pending: Boolean,
) : ChatListItem {
    fun getText(): String = text

    fun getImages(): List<Any> = images

    fun getContent(): Any? = content

    fun isPending(): Boolean = pending
}
