package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AuthFailure
import unnamed.AuthState

/** What the account screen shows: whether a user is signed in, its user code, and the plan. */
data class ProfileCard(val isSignedIn: Boolean, val userCode: String?, val isPremium: Boolean)

/** One-off events of the account screen. */
sealed interface AccountEvent

/** Signing out or deleting the account failed. */
object AccountErrorEvent : AccountEvent

fun AccountViewModel.profileCardFlow(scope: CoroutineScope): StateFlow<ProfileCard?> =
    repository.authStateFlow.map { state ->
        ProfileCard(
            isSignedIn = state is AuthState.Authenticated,
            userCode = (state as? AuthState.Authenticated)?.userCode,
            isPremium = premiumManager.isPremium(),
        )
    }.stateIn(scope, SharingStarted.WhileSubscribed(5000), null)

fun AccountViewModel.launchLogout() {
    viewModelScope.launch {
        if (repository.signOut() is AuthFailure) eventFlow.emit(AccountErrorEvent)
    }
}

fun AccountViewModel.launchDeleteAccount() {
    viewModelScope.launch {
        if (repository.deleteAccount() is AuthFailure) eventFlow.emit(AccountErrorEvent)
    }
}
