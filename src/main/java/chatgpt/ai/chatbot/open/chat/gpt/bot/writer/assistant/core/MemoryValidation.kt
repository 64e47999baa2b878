package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import memory.MemoryCandidate

/**
 * Returns [memory] only when it belongs to the chat with [chatId];
 * otherwise, or when either value is missing, returns null.
 */
internal fun memoryIfMatching(
    memory: MemoryCandidate?,
    chatId: Long?
): MemoryCandidate? = memory?.takeIf { it.chatId == chatId }
