/*
 * Holds a three-argument callback; the Function1 passed to the constructor is not kept.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder3 implements CallbackMarker {
    public final TripleCallback callback;

    public CallbackHolder3(Function1 function1, TripleCallback tripleCallback) {
        this.callback = tripleCallback;
    }
}
