/*
 * Sealed family of auth-token errors; its one case, Unauthorized, has no message.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain

sealed class AuthTokenError(message: String? = null) : DomainError(message) {
    data object Unauthorized : AuthTokenError()
}
