package unnamed

/** The free-query counter under the chat input: hidden for unlimited users, else the queries left. */
sealed interface LimitsState

object UnlimitedState : LimitsState

data class LimitedState(@JvmField val remaining: Int) : LimitsState
