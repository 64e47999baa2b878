/*
 * Holds a session id, a timestamp and untyped custom key-value pairs.
 */
package unnamed

data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<*, *>,
)
