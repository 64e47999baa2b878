/*
 * Exposes a ReceivingChannel as a coroutine flow built on the kotlinx ChannelFlow base. While
 * capacity is still -3, as the one-argument constructor sets it, collecting and producing use the
 * wrapped channel directly. Any other capacity, set through create, falls back to the superclass
 * buffering path. Every suspending override returns the COROUTINE_SUSPENDED marker unchanged when
 * the work suspends, and Unit once it finishes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public final class ChannelAsFlow extends ChannelFlow {
    private volatile int consumed$volatile;
    /**
     * Source of all emitted values; create and dropChannelOperators pass it on, so every derived
     * flow reads the same channel.
     */
    public final ReceivingChannel channel;

    static {
        AtomicIntegerFieldUpdater.newUpdater(ChannelAsFlow.class, "consumed$volatile");
    }

    /**
     * Starts from an empty context, capacity -3 and SUSPEND overflow, which keeps collect and
     * produceImpl on their direct path.
     */
    public ChannelAsFlow(ReceivingChannel channel) {
        this(channel, EmptyCoroutineContext.INSTANCE, -3, BufferOverflow.SUSPEND);
    }

    @Override
    public final String additionalToStringProps() {
        return "channel=" + this.channel;
    }

    @Override
    public final Object collect(ValueCollector collector, SuspendContinuation continuation) {
        // With capacity -3, collection skips the superclass and hands the collector and this
        // channel straight to a helper.
        if (capacity == -3) {
            Object n = kotlinx.coroutines.flow.d.h(collector, this.channel, false, continuation);
            return n == CoroutineSingletons.COROUTINE_SUSPENDED ? n : Unit.INSTANCE;
        }
        // Any other capacity came from create, so the superclass collect handles buffering.
        Object n = super.collect(collector, continuation);
        return n == CoroutineSingletons.COROUTINE_SUSPENDED ? n : Unit.INSTANCE;
    }

    @Override
    public final Object collectTo(ProducerChannelScope producer, SuspendContinuation continuation) {
        // Wraps the producer scope in a SendingValueCollector so the same helper that collect uses
        // forwards the channel's values into the producer.
        SendingValueCollector consumer = new SendingValueCollector(producer);
        Object h = kotlinx.coroutines.flow.d.h(consumer, this.channel, false, continuation);
        return h == CoroutineSingletons.COROUTINE_SUSPENDED ? h : Unit.INSTANCE;
    }

    @Override
    public final ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new ChannelAsFlow(this.channel, context, capacity, onBufferOverflow);
    }

    @Override
    public final ValueFlow dropChannelOperators() {
        return new ChannelAsFlow(this.channel);
    }

    @Override
    public final ReceivingChannel produceImpl(ScopeHandle scope) {
        // With capacity -3 the wrapped channel is returned as it is; otherwise the superclass
        // builds the channel it needs.
        return this.capacity == -3 ? this.channel : super.produceImpl(scope);
    }

    public ChannelAsFlow(ReceivingChannel channel, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.channel = channel;
    }
}
