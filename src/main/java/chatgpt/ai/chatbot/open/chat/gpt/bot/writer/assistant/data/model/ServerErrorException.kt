/*
 * Exception whose error code comes from the caller, so two instances with the same code are equal.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import errors.CodedError

data class ServerErrorException(override val code: Int) : Exception("Server error code 500"), CodedError
