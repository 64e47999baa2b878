/*
 * Coded exception for the Gemini daily limit; the message is fixed and the caller supplies the
 * code.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import errors.CodedError

data class GeminiDailyLimitReached(override val code: Int) : Exception("Gemini Daily limit reached"), CodedError
