package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** Stored by value in memory_entries.category. */
enum class MemoryCategoryDb(@JvmField val value: String) {
    AdditionalContext("additional_context"),
}
