/*
 * Serializable share result; deeplinkUrl and persistentId default to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ShareChatResponse(
    val deeplinkUrl: String? = null,
    val persistentId: String? = null,
)
