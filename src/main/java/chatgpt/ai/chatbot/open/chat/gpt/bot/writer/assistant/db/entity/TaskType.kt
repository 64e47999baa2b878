package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** Kind of a background task; value is the number stored in TaskDb.type. */
enum class TaskType(@JvmField val value: Int) {
    MUSIC(0), IMAGE_TREND(1), DEEP_SEARCH(2),
}
