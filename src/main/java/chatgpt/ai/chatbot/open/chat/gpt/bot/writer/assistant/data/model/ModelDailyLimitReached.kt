package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

/**
 * Data class, so two instances with the same code and model are equal.
 */
data class ModelDailyLimitReached(override val code: Int, val model: String) : DomainError("Model daily limit reached"),
    Sized
