/*
 * Pairs a write-queue message type with an optional event, which may be null.
 */
package unnamed

import com.amplitude.core.platform.WriteQueueMessageType

data class WriteQueueMessage(
    val type: WriteQueueMessageType,
    val event: BaseEvent?,
)
