/*
 * Coded exception for Gemini overload; equals and hashCode depend only on code.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import errors.CodedError

data class GeminiOverloaded(override val code: Int) : Exception("Gemini is overloaded"), CodedError
