/*
 * Domain error for a URI that resolves to no file, with a fixed message.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

class NoFileForUriException : DomainError("uri doesn't represent any file")
