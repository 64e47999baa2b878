/*
 * Error for a model's exhausted daily quota; unless given, the limit comes from the GptModel entry
 * whose id matches the model.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.GptModel

/**
 * An id that matches no GptModel entry leaves dailyLimit at 0.
 */
data class ModelDailyLimitReached(override val code: Int, val model: String, val dailyLimit: Int = GptModel.entries.firstOrNull { it.id == model }?.dailyLimit ?: 0) : DomainError("Model daily limit reached"),
    Sized
