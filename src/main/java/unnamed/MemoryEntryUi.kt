/*
 * UI model pairing a memory category with its content and label.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.model.MemoryCategory

data class MemoryEntryUi(
    val category: MemoryCategory,
    val content: String,
    val label: String
)
