package unnamed

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.CommonError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.signInWithEmail
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.signInWithAppleClick
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.signInWithGoogleClick
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AccountManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import signinevents.ShowMessageEvent
import signinevents.SignInEvent
import signinevents.SignInSuccessEvent

/**
 * State of the sign-in form: checks the typed address, sends the e-mail code request and reports
 * the outcome as [events]. The steps themselves are the SignInViewModel extensions beside the
 * fragment.
 */
class SignInViewModel(
    val source: SignInSourceArg,
    val accountRepository: AuthRepository,
    val analytics: SignInAnalytics,
) : ViewModel() {

    val focusFlow = MutableStateFlow(SignInUiState(emailField = EditingEmail(false)))
    val stateFlow: StateFlow<SignInUiState> = focusFlow.asStateFlow()
    val state: StateFlow<SignInUiState> get() = stateFlow

    val events = MutableSharedFlow<SignInEvent>()

    /** The form's own check: blank is still being typed, a well-formed address can be sent. */
    fun onEmailChanged(text: String) {
        val email = text.trim()
        val field = when {
            email.isEmpty() -> EditingEmail(true)
            Patterns.EMAIL_ADDRESS.matcher(email).matches() -> EnteredEmail(email)
            else -> InvalidEmail
        }
        focusFlow.update { it.copy(emailField = field) }
    }

    fun onContinueClick() {
        viewModelScope.launch { signInWithEmail() }
    }

    /** Google's and Apple's buttons: the account the provider hands is signed in with the backend. */
    fun onSignInWithGoogleClick(accountManager: AccountManager) {
        viewModelScope.launch { signInWithGoogleClick(accountManager) }
    }

    fun onSignInWithAppleClick(accountManager: AccountManager) {
        viewModelScope.launch { signInWithAppleClick(accountManager) }
    }

    /**
     * The code screen signs the user in and returns here: once an account is signed in, the form
     * reports the success (and closes).
     */
    fun checkSignedIn() {
        viewModelScope.launch { if (accountRepository.isAuthorized()) events.emit(SignInSuccessEvent) }
    }

    suspend fun handleError(error: DomainError) {
        val dialog = if (error is CommonError.UnableFetchData && error.hasNoInternet) {
            NoConnectionDialogState.NO_CONNECTION_DIALOG
        } else {
            NetworkErrorDialogState.DEFAULT
        }
        events.emit(ShowMessageEvent(dialog))
    }

    suspend fun handleGoogleError(error: DomainError) = handleError(error)
}
