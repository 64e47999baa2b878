/*
 * Wraps a one-argument callback and a value provider as a no-argument function. Each call to
 * invoke reads the provider, casts the value to PointerValue, passes it to the callback and
 * returns Unit, so the caller gets no result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyValueCallback implements Function0 {
    public final int branch;
    public final Function1 callback;
    public final ItemSelectionState lazyValue;

    /**
     * The int becomes branch, but both arms in invoke take the same path, so any value behaves the
     * same.
     */
    public LazyValueCallback(Function1 function1, ItemSelectionState lazyValue, int i) {
        this.branch = i;
        this.callback = function1;
        this.lazyValue = lazyValue;
    }

    @Override
    public final Object invoke() {
        int branch = this.branch;
        ValueProvider2 provider = this.lazyValue;
        Function1 callback = this.callback;
        long packedValue;
        PointerValue value;
        switch (branch) {
            case 0:
                // getValue is called on each invocation, not at construction, and a value that is
                // not a PointerValue throws ClassCastException before the callback runs.
                value = (PointerValue) provider.getValue();
                packedValue = value.packedValue;
                callback.invoke(value);
                return Unit.INSTANCE;
            default:
                value = (PointerValue) provider.getValue();
                packedValue = value.packedValue;
                callback.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
