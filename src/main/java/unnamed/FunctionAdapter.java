/*
 * Adapts two Kotlin function objects to NavArgumentHolder: save hands the state and value to
 * function2, and restore hands its argument to function1, each returning the function's result
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FunctionAdapter implements NavArgumentHolder {
    public final Function1 function1;
    public final Function2 function2;

    @Override
    public final Object restore(Object obj) {
        return function1.invoke(obj);
    }

    @Override
    public final Object save(NavDestinationState navDestinationState, Object value) {
        return function2.invoke(navDestinationState, value);
    }

    /**
     * Takes the save function first and the restore function second.
     */
    public FunctionAdapter(Function2 function2, Function1 function1) {
        this.function2 = function2;
        this.function1 = function1;
    }
}
