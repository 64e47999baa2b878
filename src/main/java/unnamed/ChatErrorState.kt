package unnamed

/** Why a request of a chat screen failed, as its request_failed analytics event reports it. */
interface ChatErrorState

/** The device is offline. */
class NoConnectionError : ChatErrorState

/** The answer took too long. */
object TimeoutError : ChatErrorState

/** The conversation is longer than the model takes. */
object TokenLimitError : ChatErrorState

/** The limit of background image tasks is reached. */
object ImageLimitError : ChatErrorState

/** The backend answered with an error of this size (an error that carries a size). */
data class ApiErrorState(val size: Int) : ChatErrorState

/** Any other failure, named by [alias]. */
data class GenericError(@JvmField val alias: String) : ChatErrorState
