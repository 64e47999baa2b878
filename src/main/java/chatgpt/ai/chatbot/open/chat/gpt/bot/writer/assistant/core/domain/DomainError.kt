/*
 * Open base Exception for every domain error, with an optional message.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain

open class DomainError(message: String? = null) : Exception(message)
