/*
 * Plain RuntimeException, not a DomainError, for exceeding the pinned-chat limit, with a
 * caller-given message.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

class PinnedChatLimitReachedException(message: String) : RuntimeException(message)
