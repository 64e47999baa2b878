package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** value is the text stored in ChatMessageDb.chatMessageStatus. */
enum class ChatMessageStatusDb(@JvmField val value: String) {
    Processing("processing"), PartlyCompleted("partly_completed"), Completed("completed"), Stopped("stopped"), Error("error"),
}
