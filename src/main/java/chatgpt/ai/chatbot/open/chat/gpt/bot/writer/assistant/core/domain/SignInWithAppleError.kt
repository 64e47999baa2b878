/*
 * Apple sign-in failures: the user cancelled, or the auth result lacked a user id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain

sealed class SignInWithAppleError(message: String? = null) : DomainError(message) {
    data object Cancelled : SignInWithAppleError()
    data object NoUserIdInAuthResult : SignInWithAppleError()
}
