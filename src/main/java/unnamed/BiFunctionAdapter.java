/*
 * Exposes a Kotlin Function2 as a java.util.function.BiFunction whose result is always cast to
 * SyncStatus.
 */
package unnamed;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapter implements BiFunction {
    public final int kind;
    public final Function2 function;

    public BiFunctionAdapter(int i, Function2 function2) {
        this.kind = i;
        this.function = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int i = this.kind;
        Function2 function2 = this.function;
        // kind picks the cast for the wrapped function: 0 for DispatchFunction, 1 for
        // StatusFunction, any other value for SwitchLambda2; a function of a mismatched class
        // throws ClassCastException here.
        switch (i) {
            case 0:
                return (SyncStatus) ((DispatchFunction) function2).invoke(obj, obj2);
            case 1:
                return (SyncStatus) ((StatusFunction) function2).invoke(obj, obj2);
            default:
                return (SyncStatus) ((SwitchLambda2) function2).invoke(obj, obj2);
        }
    }
}
