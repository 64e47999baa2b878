/*
 * Marker for coroutine context elements; it declares no members of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement2 extends CoroutineContext.Element {
}
