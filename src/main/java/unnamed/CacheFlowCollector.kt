/*
 * Adapts each incoming value for downstream. caseIndex picks one of four transforms, and key is an
 * id, except in case 1, where it is a pause in milliseconds.
 */
package unnamed

import kotlinx.coroutines.delay

class CacheFlowCollector(
    val downstream: ValueEmitter<Any?>,
    val key: Long,
    val caseIndex: Int,
) : ValueEmitter<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val entry = value as ChatRecord
                downstream.emit(Pair(key, entry.chatLoadingState))
            }
            1 -> {
                downstream.emit(value)
                delay(key)
            }
            2 -> {
                downstream.emit((value as Map<Long, Any?>)[key])
            }
            else -> {
                // Gives null when no entry's messageId matches key.
                val match = (value as Map<Long, Any?>).values.firstOrNull { (it as StreamingCacheEntry).messageId == key }
                downstream.emit(match)
            }
        }
    }
}
