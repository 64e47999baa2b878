package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** Status of a background generation task; stored by name in TaskDb.status. */
enum class TaskStatus {
    NOT_STARTED, CREATING, PENDING, STARTED, PROCESSING, API_PROCESSING, API_DONE, EXTRAS_LOADED, COMPLETED,
    API_FAILED, API_CANCELLED, FAILED, ERROR_GENERATE, RETRY_GENERATE;

    companion object {
        /** The backend's task status ("PROCESSING", "DONE", "FAILED", "CANCELLED"); anything else is NOT_STARTED. */
        fun fromValue(value: String): TaskStatus = entries.firstOrNull { it.name == "API_" + value.uppercase() } ?: NOT_STARTED
    }
}
