package unnamed

/** The state of the voice socket. */
sealed interface ConnectionStatus

/** Connected; [correlationId] is the socket's session id, null before the server gave one. */
data class ConnectedStatus(val correlationId: String?) : ConnectionStatus

object ConnectingStatus : ConnectionStatus

object DisconnectedStatus : ConnectionStatus

/** The socket could not connect or the server reported an error. */
object FailedStatus : ConnectionStatus
