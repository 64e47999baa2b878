/*
 * Wraps an upstream Flow2, held in the inherited field d, as a buffered channel flow. Collecting
 * forwards straight to d.collect with the caller's emitter. Re-fusing with new buffer settings
 * builds another wrapper over the same upstream.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Adapts a {@link Flow2} to the buffered channel-flow shape.
 */
public final class ChannelFlowWrapper extends kotlinx.coroutines.flow.internal.b {

  public ChannelFlowWrapper(Flow2 flow, CoroutineContext context, int capacity,
      BufferOverflow onBufferOverflow, int defaults) {
    // Each set bit in defaults replaces an argument with a fixed value: bit 4 makes capacity -3,
    // bit 2 makes the context EmptyCoroutineContext, and bit 8 makes the overflow SUSPEND. A
    // defaults of 0 keeps all three given values.
    super((defaults & 4) != 0 ? -3 : capacity, flow,
        (defaults & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, (defaults & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
  }

  @Override
  public final kotlinx.coroutines.flow.internal.a e(CoroutineContext context, int capacity,
      BufferOverflow onBufferOverflow) {
    // Only capacity, context and overflow change; the upstream d carries over unchanged.
    return new ChannelFlowWrapper(capacity, this.d, context, onBufferOverflow);
  }

  @Override
  public final Flow2 g() {
    return this.d;
  }

  @Override
  public final Object i(ValueEmitter valueEmitter, ResumableCallback resumableCallback) {
    Object collect = d.collect(valueEmitter, resumableCallback);
    // The suspension marker is passed through so the caller suspends; any completed result
    // collapses to Unit.
    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
  }

  public ChannelFlowWrapper(int capacity, Flow2 flow, CoroutineContext context,
      BufferOverflow onBufferOverflow) {
    super(capacity, flow, context, onBufferOverflow);
  }
}
