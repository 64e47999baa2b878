/*
 * Holds a flow concurrency default read once from a system property, and wraps a flow plus a
 * three-argument transform in a channel-backed flow with an empty coroutine context.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ChannelFlows {


    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = (int) ParentViewFinder.systemProp(16L, 1L, 2147483647L, "kotlinx.coroutines.flow.defaultConcurrency");
    }

    public static final kotlinx.coroutines.flow.internal.d buildChannelFlow(Flow2 flow, TripleArgFunction tripleArgFunction) {
        return new kotlinx.coroutines.flow.internal.d(tripleArgFunction, flow, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
}
