/*
 * Flow that wraps each downstream collector in a MappingCollector2 carrying the mapper, the
 * distinct flag and the tracker. Upstream values reach the downstream collector only through that
 * wrapper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class MappingFlow implements Flow2 {
    public final Flow2 upstream;
    public final androidx.room.d tracker;
    public final boolean distinct;
    public final Function1 mapper;

    public MappingFlow(Flow2 upstream, androidx.room.d tracker, boolean distinct, Function1 mapper) {
        this.upstream = upstream;
        this.tracker = tracker;
        this.distinct = distinct;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(ValueEmitter collector, ResumableCallback continuation) {
        boolean distinct = this.distinct;
        Function1 mapper = this.mapper;
        androidx.room.d tracker = this.tracker;
        Object result = upstream.collect(new MappingCollector2(collector, tracker, distinct, mapper), continuation);
        // The suspension marker is passed through so the caller suspends as well; once collection
        // completes, Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
