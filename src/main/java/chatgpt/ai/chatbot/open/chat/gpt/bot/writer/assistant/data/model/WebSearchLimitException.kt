/*
 * Domain error for hitting the web search limit, with the caller's code and a fixed message.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

class WebSearchLimitException(override val code: Int) : DomainError("web search limit"), Sized
