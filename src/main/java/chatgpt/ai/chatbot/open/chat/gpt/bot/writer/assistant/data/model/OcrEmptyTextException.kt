/*
 * Domain error for OCR that produced no text; the caller supplies the message.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

class OcrEmptyTextException(message: String) : DomainError(message)
