/*
 * Serializable record of current and first session ids, session index and start timestamp.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SessionDetails(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val sessionStartTimestampUs: Long,
)
