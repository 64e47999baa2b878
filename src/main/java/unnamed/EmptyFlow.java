/*
 * Flow that emits nothing: collect returns at once without touching the emitter, and a shared
 * instance is provided.
 */
package unnamed;

import kotlin.Unit;

public final class EmptyFlow implements Flow2 {
    public static final EmptyFlow instance = new EmptyFlow();

    @Override
    public final Object collect(ValueEmitter valueEmitter, ResumableCallback resumableCallback) {
        return Unit.INSTANCE;
    }
}
