/*
 * Domain error for an unsuccessful music generation task; it takes no arguments and has a fixed
 * message.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

class MusicGenerationTaskIsNotSuccessful : DomainError("music generation task is not successful")
