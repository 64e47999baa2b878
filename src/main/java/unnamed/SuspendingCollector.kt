/*
 * Single-method interface, so a lambda can serve as a suspending collector.
 */
package unnamed

fun interface SuspendingCollector<T> : CollectorBase<T> {
    suspend fun collect(value: T)
}
