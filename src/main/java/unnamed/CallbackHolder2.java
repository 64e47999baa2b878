/*
 * Wraps one two-argument Kotlin function, set once at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CallbackHolder2 {
    public final Function2 callback;

    public CallbackHolder2(Function2 function2) {
        this.callback = function2;
    }
}
