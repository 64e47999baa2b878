/*
 * Singleton domain error for a missing connection; all uses share one instance.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

data object NoConnectionException : DomainError("No connection")
