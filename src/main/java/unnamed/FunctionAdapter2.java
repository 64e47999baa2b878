/*
 * Wraps a two-argument function in a CallbackHolder, adding no behaviour of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FunctionAdapter2 extends CallbackHolder {
    public FunctionAdapter2(Function2 function) {
        super(function);
    }
}
