/*
 * Minimal continuation shape: a coroutine context plus resumeWith taking an untyped result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface ResumableCallback<in T> {
    val context: CoroutineContext

    fun resumeWith(result: Any?)
}
