/*
 * Domain error for too few words for the AI detector, with a code and an optional minimum word
 * count.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

class AiDetectorMinCountException(
    override val code: Int,
    val minWords: Int?
) : DomainError("ai detector min words limit"), HasErrorCode
