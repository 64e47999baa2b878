/*
 * Google sign-in failures: no credentials, the user cancelled, or a general failure.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain

sealed class SignInWithGoogleError(message: String? = null) : DomainError(message) {
    /**
     * The flag records whether the missing credentials went with not being authorized to Google
     * Play.
     */
    data class NoCredentials(val isUnauthorizedToGooglePlay: Boolean) : SignInWithGoogleError()
    data object Cancelled : SignInWithGoogleError()
    data object Failure : SignInWithGoogleError()
}
