package unnamed

/**
 * A message of a music chat: the request or the answer, with the answer's music (the description
 * it was made from, its style and duration, the generation task and the downloaded audio's path).
 */
data class ChatMessageModel(
    val id: Long,
    val chatId: Long,
    val isAnswer: Boolean,
    val promptRequest: String,
    val musicStyle: String,
    val duration: Int,
    val taskId: String,
    val audioPath: String,
)

/** The message with its first music attachment; a message without one has no style, task or audio. */
fun ChatMessage.toModel(): ChatMessageModel {
    val music = codeAttachments.firstOrNull()
    return ChatMessageModel(id, chatId, isAnswer, text, music?.style.orEmpty(), music?.duration ?: 0, music?.taskId.orEmpty(), music?.localPath.orEmpty())
}
