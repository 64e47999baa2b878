/*
 * A plain Exception rather than a DomainError, holding the LockType that applies.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

data class LockedForFreeUserException(
    val type: LockType,
) : Exception("Locked for free user")
