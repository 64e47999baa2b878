/*
 * Coroutine context key wrapping a ThreadLocal; keys for the same ThreadLocal compare equal.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal data class ThreadLocalKey<T>(val threadLocal: ThreadLocal<T>) : CoroutineContext.Key<CoroutineContext.Element>
