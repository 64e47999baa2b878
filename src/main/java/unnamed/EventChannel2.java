/*
 * Wraps a shared flow created with 0, 16 and BufferOverflow.DROP_OLDEST, so a full buffer drops
 * its oldest event, and exposes that flow as the result. emit may suspend the caller, while
 * tryEmit hands the event over without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class EventChannel2 implements ResultProvider {

    public final kotlinx.coroutines.flow.h events;

    public EventChannel2() {
        events = UiHelpers.createSharedFlowDefaults(0, 16, BufferOverflow.DROP_OLDEST, 1);
    }

    @Override
    public final Flow2 getResult() {
        return events;
    }

    public final Object emit(Marker marker, ResumableCallback resumableCallback) {
        Object emit = events.emit(marker, resumableCallback);

        // The suspension marker is passed back unchanged so the calling coroutine suspends. A
        // finished emit yields Unit.
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }

    public final void tryEmit(Marker marker) {
        events.f(marker);
    }
}
