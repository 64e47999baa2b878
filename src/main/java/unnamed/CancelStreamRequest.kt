package unnamed

import kotlinx.serialization.Serializable

/** POST /v4/chats/stream/{streamId}/cancel: why the stream is stopped. */
@Serializable
data class CancelStreamRequest(val code: Int)
