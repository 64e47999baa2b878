/*
 * Coded exception with a fixed GPT4 overload message and a per-instance integer code.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import errors.CodedError

data class GPT4Overloaded(override val code: Int) : Exception("GPT4 is overloaded"), CodedError
