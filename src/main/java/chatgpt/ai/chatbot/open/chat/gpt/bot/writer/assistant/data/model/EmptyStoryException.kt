/*
 * A DomainError subclass whose message is always "cannot generate story".
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

/**
 * Takes no arguments, so instances differ only by stack trace.
 */
class EmptyStoryException() : 
    DomainError(
        "cannot generate story"
    )
