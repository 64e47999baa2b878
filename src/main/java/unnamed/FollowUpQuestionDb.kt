package unnamed

/** A follow-up question suggested after an answer (table FollowUpQuestionDb; removed with its chat). */
data class FollowUpQuestionDb(
    val id: Long = 0,
    val chatId: Long,
    val attachMessageId: Long,
    val question: String,
    val wasShown: Boolean,
)
