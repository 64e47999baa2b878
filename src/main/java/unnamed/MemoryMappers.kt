/*
 * Converts memory categories and entries between stored and domain forms: categories by enum name,
 * where valueOf throws on a name with no match, and entries by converting the category and copying
 * the rest.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.MemoryCategoryDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.model.MemoryCategory

/** The stored and the domain categories share their names. */
fun MemoryCategoryDb.toDomain(): MemoryCategory = MemoryCategory.valueOf(name)

fun MemoryCategory.toDb(): MemoryCategoryDb = MemoryCategoryDb.valueOf(name)

fun MemoryEntryDb.toDomain(): MemoryEntry = MemoryEntry(category.toDomain(), content, savedAt)

fun MemoryEntry.toDb(): MemoryEntryDb = MemoryEntryDb(category.toDb(), content, savedAt)
