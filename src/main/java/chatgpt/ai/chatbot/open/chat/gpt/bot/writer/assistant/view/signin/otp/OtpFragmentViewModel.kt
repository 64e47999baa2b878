/*
 * Runs an email one-time-code sign-in screen, keeping the typed code, countdown and status in a
 * StateFlow and sending one-off dialog and access events through a SharedFlow. Typed input reaches
 * validateOtp, which stores the code and may submit it at once. Otherwise the enter button submits
 * it. tryToAccessAccount sends the email and the stored code to the repository under a mutex,
 * records analytics, and turns the result into an event, a status or both. Resending a code
 * restarts the cooldown only when the repository call succeeds.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.signin.SignInMethod
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.CommonError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.OtpCodeError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import unnamed.AuthFailure
import unnamed.IdleStatus
import unnamed.NetworkErrorDialogState
import unnamed.NoConnectionDialogState
import unnamed.OtpCodeErrorState
import unnamed.OtpCountdownTimer
import unnamed.OtpEvent
import unnamed.OtpLoadingState
import unnamed.OtpUiState
import unnamed.SignInAnalytics
import unnamed.CallSuccess
import unnamed.toSignInSource

class OtpFragmentViewModel(
    private val email: String,
    private val sourceArg: SignInSourceArg,
    private val authRepository: AuthRepository,
    private val analyticsTracker: SignInAnalytics
) : ViewModel() {

    /**
     * Starts with empty text, no countdown and a plain loading status. Every later change goes
     * through update, so each change is made from the current state.
     */
    @JvmField
    internal val _uiState = MutableStateFlow(
        OtpUiState(
            text = "",
            countdown = null,
            status = OtpLoadingState()
        )
    )
    val uiState: StateFlow<OtpUiState> = _uiState.asStateFlow()

    /**
     * Has no replay, so an event emitted while nothing collects is not kept for a later collector.
     */
    private val _eventsFlow = MutableSharedFlow<OtpEvent>()
    val eventsFlow = _eventsFlow.asSharedFlow()

    /**
     * Lets only one accessAccount request run at a time for this screen.
     */
    private val accessMutex = Mutex()
    /**
     * Holds the latest cooldown launch so a new successful resend can cancel it first.
     */
    private var cooldownJob: Job? = null

    fun onEnterCodeButtonClick() {
        viewModelScope.launch {
            tryToAccessAccount()
        }
    }

    fun onResendOtpClick() {
        viewModelScope.launch {
            when (val result = authRepository.resendOtpCode(email)) {
                is CallSuccess -> {
                    cooldownJob?.cancel()
                    cooldownJob = viewModelScope.launch {
                        startResendOtpCooldown()
                    }
                }

                is AuthFailure -> {
                    Timber.e("onResendOtpClick: ${result.error}")
                    // Only an UnableFetchData error with hasNoInternet shows the no-connection
                    // dialog. Every other failure shows the default network dialog.
                    val dialogState = if (result.error is CommonError.UnableFetchData && result.error.hasNoInternet) {
                        NoConnectionDialogState.NO_CONNECTION_DIALOG
                    } else {
                        NetworkErrorDialogState.DEFAULT
                    }
                    _eventsFlow.emit(OtpEvent.ShowDialog(dialogState))
                }
            }
        }
    }

    fun startResendOtpCooldown() {
        // seconds until the code can be requested again
        _uiState.update { it.copy(countdown = 60) }
        // The timer is given this ViewModel, and the countdown of 60 is set just before it starts.
        val countdownTimer = OtpCountdownTimer(this)
        countdownTimer.start()
    }

    fun validateOtp(
        otp: String,
        autoEnter: Boolean
    ) {
        viewModelScope.launch {
            // This is true only when no code was stored before and the new one is non-empty. For
            // example, "" then "4" gives true, but "4" then "45" gives false.
            val isFirstInput = _uiState.value.text.isEmpty() && otp.isNotEmpty()
            // The status goes back to loading, with the snackbar flag taken from autoEnter, when
            // it was already loading or this is the first input. Otherwise a shown status, such as
            // a code error, is kept while typing.
            _uiState.update { state ->
                state.copy(
                    text = otp,
                    status = if (state.status is OtpLoadingState || isFirstInput) {
                        OtpLoadingState(
                            showErrorSnackbar = autoEnter
                        )
                    } else {
                        state.status
                    }
                )
            }
            // When autoEnter is false, the code is only stored and waits for the enter button.
            if (autoEnter) tryToAccessAccount()
        }
    }

    private suspend fun tryToAccessAccount() {
        // a verification request is already running
        if (accessMutex.isLocked) return
        accessMutex.withLock {
            // IdleStatus marks the request as in flight until one of the branches below replaces
            // it.
            _uiState.update { it.copy(status = IdleStatus) }
            // The code sent is the text last stored by validateOtp, not a value passed in.
            when (val result = authRepository.accessAccount(
                email,
                _uiState.value.text
            )) {
                is CallSuccess -> {
                    analyticsTracker.trackEmailVerify(sourceArg.toSignInSource(), true)
                    analyticsTracker.trackLoginFinished(
                        sourceArg.toSignInSource(),
                        SignInMethod.EMAIL,
                        email
                    )
                    // The access event is emitted before the status changes to loading with a
                    // countdown of 0.
                    _eventsFlow.emit(OtpEvent.AccessGranted(email))
                    _uiState.update { it.copy(status = OtpLoadingState(
                        countdown = 0
                    )) }
                }

                is AuthFailure -> {
                    Timber.e("tryToAccessAccount: ${result.error}")
                    analyticsTracker.trackEmailVerify(sourceArg.toSignInSource(), false)
                    analyticsTracker.trackLoginFailed(
                        sourceArg.toSignInSource(),
                        SignInMethod.EMAIL,
                        result.error.toString()
                    )
                    // Data-fetch errors and unknown errors both end with a dialog and a loading
                    // status with the snackbar flag set. Code errors show no dialog and store the
                    // error in OtpCodeErrorState instead.
                    if (result.error is CommonError.UnableFetchData) {
                        if (result.error.hasNoInternet) {
                            _eventsFlow.emit(OtpEvent.ShowDialog(NoConnectionDialogState.NO_CONNECTION_DIALOG))
                        } else {
                            _eventsFlow.emit(OtpEvent.ShowDialog(NetworkErrorDialogState.DEFAULT))
                        }
                        _uiState.update {
                            it.copy(
                                status = OtpLoadingState(
                                    showErrorSnackbar = true
                                )
                            )
                        }
                    } else if (result.error is OtpCodeError) {
                        _uiState.update { it.copy(status = OtpCodeErrorState(result.error)) }
                    } else {
                        _eventsFlow.emit(OtpEvent.ShowDialog(NetworkErrorDialogState.DEFAULT))
                        _uiState.update {
                            it.copy(
                                status = OtpLoadingState(
                                    showErrorSnackbar = true
                                )
                            )
                        }
                    }

                }
            }
        }
    }
}
