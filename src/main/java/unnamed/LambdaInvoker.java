/*
 * Turns the wrapped one-argument callback into a no-argument function that returns Unit, using a
 * fixed argument chosen by kind. Kind 0 passes an empty string, kinds 1 and 2 pass 0, and kind 3
 * or any other value passes 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LambdaInvoker implements Function0 {

    public final int kind;
    public final Function1 callback;

    public LambdaInvoker(Function1 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callback.invoke("");
                break;
            case 1:
                callback.invoke(0);
                break;
            case 2:
                callback.invoke(0);
                break;
            case 3:
                callback.invoke(1);
                break;
            default:
                callback.invoke(1);
                break;
        }
        return Unit.INSTANCE;
    }
}
