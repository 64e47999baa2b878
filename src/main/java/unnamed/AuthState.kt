package unnamed

/** Whether a user is signed in, and with which user code. */
sealed class AuthState {
    data class Authenticated(val userCode: String) : AuthState()

    class NotAuthenticated : AuthState()
}
