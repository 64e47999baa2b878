package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.model.MemoryCategory
import unnamed.MemoryEntry

/** One category of saved memory as the screen lists it: its facts, one a line of the stored text. */
data class CategorizedMemories(
    val categoryTitle: MemoryCategory,
    val categorizedEntries: List<CategorizedMemory>,
)

data class CategorizedMemory(val sourceText: String)

/** The entries by category, in the categories' order; each line of an entry's text is one fact. */
internal fun makeCategorizedMemories(memories: List<MemoryEntry>): List<CategorizedMemories> =
    memories.sortedBy { it.category.ordinal }.map { entry ->
        CategorizedMemories(entry.category, entry.content.split("\n").filter { it.isNotBlank() }.map(::CategorizedMemory))
    }
