/*
 * Coded exception for a reached GPT4 daily limit; CodedError exposes its integer code.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import errors.CodedError

data class GPT4DailyLimitReached(override val code: Int) : Exception("GPT4 Daily limit reached"), CodedError
