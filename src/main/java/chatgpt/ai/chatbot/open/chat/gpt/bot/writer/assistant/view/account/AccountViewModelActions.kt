package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.AuthFailure
import unnamed.AuthState

/** What the account screen shows: whether a user is signed in, its user code, and the plan. */
data class ProfileCard(val isSignedIn: Boolean, val userCode: String?, val isPremium: Boolean)

/** One-off events of the account screen. */
sealed interface AccountEvent

/** Signing out or deleting the account failed. */
object AccountErrorEvent : AccountEvent

/** The profile card's combine of the auth state and the premium flag (AccountViewModel's `profileCard`). */
class `AccountViewModel$profileCard$1`(arity: Int, completion: Continuation<*>?) : suspend (AuthState, Boolean) -> ProfileCard {
    override suspend fun invoke(state: AuthState, isPremium: Boolean) = ProfileCard(
        isSignedIn = state is AuthState.Authenticated,
        userCode = (state as? AuthState.Authenticated)?.userCode,
        isPremium = isPremium,
    )
}

/** Started with the view model: an account failure the repository reports shows the error. */
class `AccountViewModel$1`(private val viewModel: AccountViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.authEventsFlow.collect { event ->
            if (event is AuthFailure) viewModel.mutableEvents.emit(AccountErrorEvent)
        }
    }
}

/** AccountViewModel.logout: signs out; a failure shows the error. */
class `AccountViewModel$logout$1`(private val viewModel: AccountViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.repository.signOut() is AuthFailure) viewModel.mutableEvents.emit(AccountErrorEvent)
    }
}

/** AccountViewModel.deleteAccount: deletes the account; a failure shows the error. */
class `AccountViewModel$deleteAccount$1`(private val viewModel: AccountViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.repository.deleteAccount() is AuthFailure) viewModel.mutableEvents.emit(AccountErrorEvent)
    }
}
