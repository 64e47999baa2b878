/*
 * Submits the entered email for sign-in and turns the repository result into navigation, a dialog
 * or a restored field. The analytics event is sent before the state check, so it fires even when
 * no email has been entered. On success, code verification opens and the state is replaced by a
 * fresh SignInUiState with EditingEmail(false). TooManyRequests also opens verification, while
 * other failures restore the entered email and show a dialog.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.CommonError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.SignInSignUpError
import kotlinx.coroutines.flow.update
import signinevents.NavigateToCodeEvent as OpenCodeVerification
import signinevents.ShowMessageEvent as ShowAlertDialog
import unnamed.NamedFlagKey as ActionEvent2
import unnamed.AuthFailure
import unnamed.ConfirmationDialog as DialogAction2
import unnamed.EditingEmail
import unnamed.EnteredEmail
import unnamed.NetworkErrorDialogState
import unnamed.NoConnectionDialogState
import unnamed.SignInUiState
import unnamed.SignInViewModel
import unnamed.CallSuccess
import unnamed.toSignInSource

internal suspend fun SignInViewModel.signInWithEmail() {
    val event = ActionEvent2(
        "login_email_entered",
        true,
    )
    event.params["source"] = source.toSignInSource().value

    analytics.tracker.trackIfConsented(event)
    val lastState = stateFlow.value.emailField
    // Returns before loading starts if the field holds no entered email.
    if (lastState !is EnteredEmail) return
    focusFlow.update { it.copy(isLoading = true) }

    val result = accountRepository.signIn(email = lastState.email)
    when {
        result is CallSuccess<*> -> {
            events.emit(OpenCodeVerification(email = lastState.email))
            focusFlow.update { SignInUiState(emailField = EditingEmail(false)) }
        }
        result is AuthFailure -> {
            var dialog: DialogAction2? = null
            val email = lastState.email
            when (val error = result.error) {
                is CommonError.UnableFetchData -> {
                    // hasNoInternet selects the no-connection dialog; any other fetch failure gets
                    // the default network error dialog.
                    dialog = if (error.hasNoInternet) NoConnectionDialogState.NO_CONNECTION_DIALOG
                    else NetworkErrorDialogState.DEFAULT
                    focusFlow.update { SignInUiState(emailField = EnteredEmail(email = email)) }
                }
                is SignInSignUpError.TooManyRequests -> {
                    // Sends the user to code entry despite the error, keeping the rest of the
                    // state and only clearing isLoading.
                    events.emit(OpenCodeVerification(email = email))
                    focusFlow.update { it.copy(isLoading = false) }
                }
                else -> {
                    dialog = NetworkErrorDialogState.DEFAULT
                    focusFlow.update { SignInUiState(emailField = EnteredEmail(email = email)) }
                }
            }
            // The dialog is still null only after TooManyRequests, so that branch shows no alert.
            dialog?.let { events.emit(ShowAlertDialog(it)) }
        }
    }
}
