package unnamed

/** A web link shown under an answer (table ChatLinkDb; removed with its message). */
data class ChatLinkDb(val id: String, val messageId: Long?, val url: String, val title: String, val icon: String)
