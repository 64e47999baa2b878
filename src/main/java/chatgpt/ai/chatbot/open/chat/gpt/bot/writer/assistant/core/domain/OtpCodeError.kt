/*
 * One-time code failures: the code expired, the attempts ran out, or it was invalid, with the
 * attempts left.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain

sealed class OtpCodeError(message: String? = null) : DomainError(message) {
    data object OtpCodeExpired : OtpCodeError()
    data object OtpCodeAttemptsLimit : OtpCodeError()
    data class OtpCodeInvalid(val attemptsLeft: Int) : OtpCodeError()
}
