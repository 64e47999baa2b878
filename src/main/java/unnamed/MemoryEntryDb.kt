package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.MemoryCategoryDb

/** Row of memory_entries: one remembered fact per category. */
data class MemoryEntryDb(
    val category: MemoryCategoryDb,
    val content: String,
    val savedAt: Long,
)
