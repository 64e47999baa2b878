/*
 * A DataFlow that also offers buffer, taking a coroutine context, a capacity and a BufferOverflow
 * policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public interface BufferableFlow extends DataFlow {
    DataFlow buffer(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow);
}
