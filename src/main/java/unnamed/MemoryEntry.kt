/*
 * Immutable entry pairing a MemoryCategory with its content text and a savedAt number.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.model.MemoryCategory

data class MemoryEntry(
    val category: MemoryCategory,
    val content: String,
    val savedAt: Long,
)
