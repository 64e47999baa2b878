/*
 * Immutable holder pairing a Flow2 channel with its buffer capacity, overflow policy and coroutine
 * context. The constructor takes capacity first, so its argument order differs from the field
 * order.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelConfig {
    public final Flow2 channel;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;
    public final CoroutineContext context;

    public ChannelConfig(int capacity, Flow2 channel, CoroutineContext context, BufferOverflow onBufferOverflow) {
        this.channel = channel;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
        this.context = context;
    }
}
