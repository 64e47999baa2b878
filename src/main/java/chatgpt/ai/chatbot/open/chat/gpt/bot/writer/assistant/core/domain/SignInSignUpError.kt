/*
 * Sign-in or sign-up failures: user not found or too many requests, with no message.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain

sealed class SignInSignUpError(message: String? = null) : DomainError(message) {
    data object UserNotFound : SignInSignUpError()
    data object TooManyRequests : SignInSignUpError()
}
