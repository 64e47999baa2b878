package unnamed

/** Whether a user is signed in, and with which user code. */
sealed class AuthState {
    data class Authenticated(val userCode: String) : AuthState()

    /** Not signed in: every such state is the same state, so watching for a change of user sees none. */
    class NotAuthenticated : AuthState() {
        override fun equals(other: Any?) = other is NotAuthenticated

        override fun hashCode() = 0
    }
}
