package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.OtpCodeError

/** What the code screen shows: the typed code, the seconds until a new code can be sent, and the status. */
data class OtpUiState(val text: String, val countdown: Int?, val status: OtpStatus)

/** The code input's status: ready for input, a code being checked, or a rejected code. */
sealed interface OtpStatus

/** Ready for input; [showErrorSnackbar] is set after a request failed on the connection. */
data class OtpLoadingState(val showErrorSnackbar: Boolean = false, val countdown: Int? = null) : OtpStatus

/** The code is being checked. */
object IdleStatus : OtpStatus

data class OtpCodeErrorState(val error: OtpCodeError) : OtpStatus

/** One-off events of the code screen. */
sealed interface OtpEvent {
    data class AccessGranted(val email: String) : OtpEvent

    data class ShowDialog(val dialog: ConfirmationDialog) : OtpEvent
}
