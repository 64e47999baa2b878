/*
 * Pairs a mutex with an optional subscriber; equality needs the very same mutex instance and an
 * equal subscriber. Because subscriber is mutable and included in hashCode, changing it changes
 * the hash while the object sits in a hash-based collection.
 */
package unnamed

import kotlinx.coroutines.sync.a

internal class MutexDependency(
    val mutex: a
) {
    var subscriber: Subscriber? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MutexDependency) return false

        if (mutex !== other.mutex) return false
        if (subscriber != other.subscriber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mutex.hashCode()
        result = 31 * result + (subscriber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Dependency(mutex=$mutex, subscriber=$subscriber)"
    }
}
