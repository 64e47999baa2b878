/*
 * Domain error for reaching a subscription limit; only the message is supplied, by the caller.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

class SubscriptionLimitReachedException(message: String) : DomainError(message)
