package signinevents

import unnamed.ConfirmationDialog

/** One-off events of the sign-in screen. */
sealed interface SignInEvent

/** The code was sent to [email]: open the code screen. */
data class NavigateToCodeEvent(val email: String) : SignInEvent

object SignInSuccessEvent : SignInEvent

data class ShowMessageEvent(val message: ConfirmationDialog) : SignInEvent

object OpenStoreEvent : SignInEvent
