package unnamed

/** What the sign-in form shows: the e-mail field's state and whether a request is running. */
data class SignInUiState(val emailField: EmailField, val isLoading: Boolean = false)

/** The e-mail field: being typed (focused or not), a valid address, or text that is no address. */
sealed interface EmailField {
    val canSubmit: Boolean get() = this is EnteredEmail
}

data class EditingEmail(val focused: Boolean) : EmailField

data class EnteredEmail(val email: String) : EmailField

object InvalidEmail : EmailField
